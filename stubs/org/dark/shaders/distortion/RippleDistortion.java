// Stand-in for org.dark.shaders.distortion.RippleDistortion (the game's API or a mod library), written for this build from the mod's calls.
package org.dark.shaders.distortion;

import org.lwjgl.util.vector.Vector2f;

public class RippleDistortion {
    protected Vector2f location = new Vector2f();
    protected Vector2f velocity = new Vector2f();
    protected float size;
    protected float intensity;
    protected float frameRate;
    public RippleDistortion(Vector2f location, Vector2f velocity) {
        this.location = location;
        this.velocity = velocity;
    }
    public void setSize(float size) { this.size = size; }
    public void setIntensity(float intensity) { this.intensity = intensity; }
    public void setFrameRate(float fps) { this.frameRate = fps; }
    public void fadeInSize(float time) { }
    public void fadeOutIntensity(float time) { }
}
