// Stand-in for the Umeng analytics SDK (not served): records nothing, so there is no session to
// save when the process ends.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onKillProcess(Context context) {
    }
}
