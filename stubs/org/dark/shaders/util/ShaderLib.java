// Stand-in for org.dark.shaders.util.ShaderLib: GraphicsLib's set-up; init only records that it ran.
package org.dark.shaders.util;

public class ShaderLib {
    public static boolean initialized;
    public static void init() { initialized = true; }
}
