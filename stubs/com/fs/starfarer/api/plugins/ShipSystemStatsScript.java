// Stand-in for com.fs.starfarer.api.plugins.ShipSystemStatsScript (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.plugins;


public interface ShipSystemStatsScript {
    public enum State { OUT }
    public static class StatusData {
        protected String text;
        protected boolean isDebuff;
        public StatusData(String text, boolean isDebuff) {
            this.text = text;
            this.isDebuff = isDebuff;
        }
    }
}
