// Stand-in for org.dark.shaders.util.TextureData: GraphicsLib's lighting data; reads the named CSV (relative to the working directory) and keeps its lines.
package org.dark.shaders.util;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.*;
import java.util.*;

public class TextureData {
    /** The lines of the files read so far. */
    public static final List<String> LINES = new ArrayList<>();
    /** A missing or unreadable file throws UncheckedIOException. */
    public static void readTextureDataCSV(String path) {
        try {
            LINES.addAll(Files.readAllLines(Paths.get(path)));
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + path, e);
        }
    }
}
