package unnamed;

import android.app.Activity;

/**
 * Activity callback implementation that doesn't do any ops.
 */
public final class ActivityCallbackNoOp implements ActivityCallback {

  @Override
  public void onActivityCreated(Activity activity) {}
}
