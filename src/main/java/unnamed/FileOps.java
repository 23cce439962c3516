package unnamed;

import java.io.File;

public class FileOps {
    /**
     * Thin instance wrappers around File construction, the existence check and length.
     */
    public boolean fileExists(File file) {
        return file.exists();
    }

    public File newFile(String str) {
        return new File(str);
    }

    public long fileLength(File file) {
        // For a missing file, File.length returns 0.
        return file.length();
    }
}
