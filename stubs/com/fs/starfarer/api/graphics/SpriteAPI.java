// Stand-in for com.fs.starfarer.api.graphics.SpriteAPI (the game's API or a mod library), written for this build from the mod's calls.
package com.fs.starfarer.api.graphics;


public class SpriteAPI {
    protected float angle;
    protected float width;
    protected float height;
    protected float alphaMult;
    protected float centerX;
    protected float centerY;
    public void setAlphaMult(float alphaMult) { this.alphaMult = alphaMult; }
    public void setAngle(float angle) { this.angle = angle; }
    public float getAngle() { return angle; }
    public void renderAtCenter(float x, float y) { }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public void setCenterX(float cx) { this.centerX = cx; }
    public void setCenterY(float cy) { this.centerY = cy; }
}
