/*
 * Builds a kotlin.io FileSystemException that names only the given file, with no other file and no
 * reason.
 */
package unnamed;

import java.io.File;

import kotlin.io.FileSystemException;

import org.jetbrains.annotations.NotNull;

final class FileAccessException extends FileSystemException {
    public FileAccessException(@NotNull File file) {
        super(file, (File)null, (String)null, 6, null);
        cu0.p(file, "file");
    }
}
