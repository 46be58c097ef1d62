// Stand-in for org.dark.shaders.distortion.DistortionShader (the game's API or a mod library), written for this build from the mod's calls.
package org.dark.shaders.distortion;


public class DistortionShader {
    public static void addDistortion(RippleDistortion distortion) { }
}
