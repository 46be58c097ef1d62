// Stand-in for com.fs.starfarer.api.plugins.ShipSystemStatsScript: a ship system's stat script, holding its phase and status-line types.
package com.fs.starfarer.api.plugins;

public interface ShipSystemStatsScript {
    enum State { IDLE, IN, ACTIVE, OUT, COOLDOWN }
    class StatusData {
        public String text;
        public boolean isDebuff;
        public StatusData(String text, boolean isDebuff) { this.text = text; this.isDebuff = isDebuff; }
    }
}
