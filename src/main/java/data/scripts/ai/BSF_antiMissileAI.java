package data.scripts.ai;
public class BSF_antiMissileAI implements com.fs.starfarer.api.combat.MissileAIPlugin { public BSF_antiMissileAI(com.fs.starfarer.api.combat.MissileAPI m, com.fs.starfarer.api.combat.ShipAPI s){} }
