// Stand-in for the current-reader library: reads the number in a sysfs current file.
package sysfs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class CurrentFileReader {
    public static Long read(File file, boolean convertToMillis) throws IOException {
        String line;
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            line = reader.readLine();
        }
        if (line == null) {
            throw new IOException("empty file " + file);
        }
        long value = Long.parseLong(line.trim());
        return convertToMillis ? value / 1000 : value;
    }
}
