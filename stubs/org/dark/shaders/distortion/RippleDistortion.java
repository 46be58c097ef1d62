// Stand-in for org.dark.shaders.distortion.RippleDistortion: GraphicsLib's ripple effect; keeps its settings, draws nothing.
package org.dark.shaders.distortion;

import org.lwjgl.util.vector.Vector2f;

public class RippleDistortion {
    protected Vector2f location, velocity;
    protected float size, intensity, frameRate, fadeInSizeTime, fadeOutIntensityTime;
    public RippleDistortion(Vector2f location, Vector2f velocity) { this.location = location; this.velocity = velocity; }
    public Vector2f getLocation() { return location; }
    public float getSize() { return size; }
    public void setSize(float size) { this.size = size; }
    public float getIntensity() { return intensity; }
    public void setIntensity(float intensity) { this.intensity = intensity; }
    public float getFrameRate() { return frameRate; }
    public void setFrameRate(float fps) { this.frameRate = fps; }
    public float getFadeInSizeTime() { return fadeInSizeTime; }
    public void fadeInSize(float time) { this.fadeInSizeTime = time; }
    public float getFadeOutIntensityTime() { return fadeOutIntensityTime; }
    public void fadeOutIntensity(float time) { this.fadeOutIntensityTime = time; }
}
