// Stand-in for org.dark.shaders.util.TextureData (the game's API or a mod library), written for this build from the mod's calls.
package org.dark.shaders.util;


public class TextureData {
    public static void readTextureDataCSV(String path) { }
}
