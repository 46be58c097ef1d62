// Stand-in for com.fs.starfarer.combat.entities.DamagingExplosion (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.combat.entities;

import com.fs.starfarer.api.combat.DamagingProjectileAPI;

public class DamagingExplosion extends DamagingProjectileAPI {

}
