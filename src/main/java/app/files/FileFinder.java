/*
 * Searches a directory tree depth-first and returns the first regular file whose absolute path
 * contains one substring and whose name contains another, or null.
 */
package app.files;

import java.io.File;

public class FileFinder {
    // Depth-first search for a file whose path contains pathPart and whose name contains namePart.
    public static File findFile(File file, String pathPart, String namePart) {
        if (file.isFile() && file.getAbsolutePath().contains(pathPart) && file.getName().contains(namePart)) {
            return file;
        }
        if (!file.isDirectory()) {
            return null;
        }
        File[] children = file.listFiles();
        // listFiles returns null when a directory cannot be read, and that branch then counts as
        // not found instead of failing.
        if (children == null) {
            return null;
        }
        // Children come in listFiles order, which is unspecified, so with several matches the one
        // returned may vary.
        for (File child : children) {
            File found = findFile(child, pathPart, namePart);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
