// Stand-in for org.dark.shaders.util.ShaderLib (the game's API or a mod library), written for this build from the mod's calls.
package org.dark.shaders.util;


public class ShaderLib {
    public static void init() { }
}
