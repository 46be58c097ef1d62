// Stand-in for org.dark.shaders.distortion.RippleDistortion: GraphicsLib's ripple effect; keeps its location and size, draws nothing.
package org.dark.shaders.distortion;

import org.lwjgl.util.vector.Vector2f;

/**
 * Unlike GraphicsLib, velocity, intensity, frame rate and fade calls are ignored here.
 */
public class RippleDistortion {
    protected Vector2f location;
    protected float size;
    public RippleDistortion(Vector2f location, Vector2f velocity) { this.location = location; }
    public Vector2f getLocation() { return location; }
    public float getSize() { return size; }
    public void setSize(float size) { this.size = size; }
    public void setIntensity(float intensity) { }
    public void setFrameRate(float fps) { }
    public void fadeInSize(float time) { }
    public void fadeOutIntensity(float time) { }
}
