// Stand-in for the JCore SDK (not served): the data-collection consent switch; nothing is
// collected here.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
    }
}
