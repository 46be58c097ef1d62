// Stand-in for com.fs.starfarer.api.graphics.SpriteAPI: an image's size, angle, alpha and centre; renders draw nothing.
package com.fs.starfarer.api.graphics;

/**
 * Stores name, size, angle, centre and an alpha multiplier starting at 1 as plain fields.
 */
public class SpriteAPI {
    protected String name;
    protected float width, height, angle, alphaMult = 1f, centerX, centerY;
    public SpriteAPI() { }
    public SpriteAPI(String name, float width, float height) { this.name = name; this.width = width; this.height = height; }
    public String getName() { return name; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public float getAngle() { return angle; }
    public void setAngle(float angle) { this.angle = angle; }
    public float getAlphaMult() { return alphaMult; }
    public void setAlphaMult(float alphaMult) { this.alphaMult = alphaMult; }
    public float getCenterX() { return centerX; }
    public void setCenterX(float cx) { this.centerX = cx; }
    public float getCenterY() { return centerY; }
    public void setCenterY(float cy) { this.centerY = cy; }
    public void renderAtCenter(float x, float y) { }
}
