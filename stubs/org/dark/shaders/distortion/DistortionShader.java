// Stand-in for org.dark.shaders.distortion.DistortionShader: GraphicsLib's distortion renderer; records the distortions added in ADDED.
package org.dark.shaders.distortion;

import java.util.*;

public class DistortionShader {
    public static final List<RippleDistortion> ADDED = new ArrayList<>();
    public static void addDistortion(RippleDistortion distortion) { ADDED.add(distortion); }
}
