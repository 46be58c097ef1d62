package data.scripts;
public class BSF_SpecterGen { public static void addFleet(com.fs.starfarer.api.campaign.PlanetAPI p){} }
