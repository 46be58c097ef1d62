// Stand-in for com.fs.starfarer.api.loading.FighterWingSpecAPI: the game's fighter wing spec, here only its id.
package com.fs.starfarer.api.loading;

public class FighterWingSpecAPI {
    protected String id;
    public FighterWingSpecAPI(String id) { this.id = id; }
    public String getId() { return id; }
}
