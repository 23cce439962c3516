/*
 * Receives a request code, result code and extras Bundle after a user action.
 */
package unnamed;

import android.os.Bundle;

public interface ActivityResultListener {
    void onUserActionResult(int requestCode, int resultCode, Bundle data);
}
