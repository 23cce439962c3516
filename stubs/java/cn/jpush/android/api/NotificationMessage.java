// Stand-in for the JPush SDK (not served): a notification message (none arrive here).
package cn.jpush.android.api;

public class NotificationMessage {
}
