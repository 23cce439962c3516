/*
 * Reads the numeric error code from an AconfigStorageReadException.
 */
package unnamed;

import android.os.flagging.AconfigStorageReadException;

public final class StorageReadErrors {
    public static int errorCodeOf(AconfigStorageReadException ex) {
        return ex.getErrorCode();
    }
}
