// Stand-in for com.fs.starfarer.combat.entities.DamagingExplosion: the game's explosion entity, a projectile kind the mod tests for with instanceof.
package com.fs.starfarer.combat.entities;

import com.fs.starfarer.api.combat.DamagingProjectileAPI;

public class DamagingExplosion extends DamagingProjectileAPI {
}
