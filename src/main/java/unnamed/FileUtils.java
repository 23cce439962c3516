/*
 * Reports whether a file or directory exists at the given path.
 */
package unnamed;

import java.io.File;

public class FileUtils {
    public static boolean fileExists(String str) {
        return new File(str).exists();
    }
}
