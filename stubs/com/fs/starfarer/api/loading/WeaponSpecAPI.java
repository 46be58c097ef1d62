// Stand-in for com.fs.starfarer.api.loading.WeaponSpecAPI: the game's weapon spec (id, tags, beam flag); specs registered here are found by id.
package com.fs.starfarer.api.loading;

import java.util.*;

public class WeaponSpecAPI {
    protected static final Map<String, WeaponSpecAPI> REGISTRY = new HashMap<>();
    protected String weaponId;
    protected boolean beam;
    protected final Set<String> tags = new HashSet<>();
    public WeaponSpecAPI(String weaponId, boolean beam, String... tags) {
        this.weaponId = weaponId; this.beam = beam; this.tags.addAll(Arrays.asList(tags));
    }
    /** Registers the spec so that forId (used by ShipVariantAPI.addWeapon) returns it. */
    public static WeaponSpecAPI register(WeaponSpecAPI spec) { REGISTRY.put(spec.weaponId, spec); return spec; }
    /** The registered spec of that id, else a plain one (no tags, not a beam). */
    public static WeaponSpecAPI forId(String weaponId) {
        WeaponSpecAPI s = REGISTRY.get(weaponId);
        return s != null ? s : new WeaponSpecAPI(weaponId, false);
    }
    public String getWeaponId() { return weaponId; }
    public boolean hasTag(String tag) { return tags.contains(tag); }
    public boolean isBeam() { return beam; }
}
