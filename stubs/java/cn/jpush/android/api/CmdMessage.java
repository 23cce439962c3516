// Stand-in for the JPush SDK (not served): a command result with its code and extras.
package cn.jpush.android.api;

import android.os.Bundle;

public class CmdMessage {
    public int cmd;
    public Bundle extra = new Bundle();
}
