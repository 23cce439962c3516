/*
 * Decides whether to start push registration or to ask the user to turn notifications on.
 * checkPushPermission is the entry point. When notifications are on, it runs initJPush and clears
 * the prompt counter. When they are off, Android 13 and later get a runtime request for
 * POST_NOTIFICATIONS, while older versions switch the SDK's collection authorization off and show
 * a rate-limited guide dialog. The rate limit lives in PreferenceStore, so it survives restarts
 * and is shared by every PushManager instance. restartPush repeats the notifications-on path.
 */
package com.pelnotor.nicaifu.push

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.pelnotor.nicaifu.framework.NcfApplication
import com.pelnotor.nicaifu.ui.base.MainActivity
import com.pelnotor.nicaifu.ui.view.dialog.OpenPushPermissionDialog
import com.pelnotor.nicaifu.ui.view.dialog.TitleOkCancelDialog
import unnamed.AccountPrefs
import unnamed.AppLogger
import unnamed.NotificationUtils
import unnamed.PreferenceStore
import unnamed.PushTokenManager

class PushManager(val context: Context) {

    private val countKey = "countKey"

    fun checkPushPermission() {
        if (!NotificationUtils.isNotificationEnabled(context)) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android13
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.POST_NOTIFICATIONS,
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // On Android 13+ with notifications off, context must be a MainActivity, or
                    // this cast throws. The grant result is delivered to that activity's
                    // permission callback, not to this class.
                    ActivityCompat.requestPermissions(
                        (context as MainActivity),
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        121
                    )
                }
            } else {
                // 获取权限引导窗口
                JCollectionAuth.setAuth(NcfApplication.application,false)
                if (shouldShowPermissionDialog()) {
                    OpenPushPermissionDialog(context).show()
                }
            }
        } else {
            initJPush()
            resetCount()
        }
    }

    fun initJPush() {
        // Without a session nothing is initialized or reported, and collection authorization is
        // left unchanged.
        if (AccountPrefs.hasSession()) {
            JPushInterface.setDebugMode(false)
            JPushInterface.init(NcfApplication.application)
            JCollectionAuth.setAuth(NcfApplication.application,true)
            val registrationId = JPushInterface.getRegistrationID(context)
            AppLogger.debugWithTag("PushTAG","极光推送 RegistrationID = $registrationId")
            // The registration ID can be empty before the SDK has registered, so only a non-empty
            // ID is reported, tagged "JIGUANG".
            if (!TextUtils.isEmpty(registrationId)) {
                PushTokenManager.INSTANCE.reportToken(context, registrationId, "JIGUANG")
            }
        }
    }

    /**
     * 按频率限制弹出打开推送权限的对话框
     */
    fun showPermissionDialog(){
        // This shares its counter and timestamp with the older-Android branch of
        // checkPushPermission, so prompts from either path count toward the same limit.
        JCollectionAuth.setAuth(NcfApplication.application,false)
        if (shouldShowPermissionDialog()){
            val titleOkCancelDialog = TitleOkCancelDialog(context)
            titleOkCancelDialog.setText("请打开推送权限，不然无法及时接收通知消息!")
            titleOkCancelDialog.setButtonTexts("取消","去设置")
            titleOkCancelDialog.setListener(PermissionDialogListener(titleOkCancelDialog,this))
            titleOkCancelDialog.show()
        }

    }

   /**
    * The listener keeps the manager only for its context. OK opens the notification settings and
    * then dismisses, while Cancel only dismisses.
    */
   private class PermissionDialogListener(private val dialog: TitleOkCancelDialog,private val manager: PushManager) : TitleOkCancelDialog.ConfirmListener{
        override fun onOk() {
            NotificationUtils.openNotificationSettings( manager.context)
            dialog.dismiss()
        }

        override fun onCancel() {
            dialog.dismiss()
        }
    }

    fun restartPush(){
        initJPush()
        resetCount()
    }

    /**
     * Allows at most 3 prompts, each at least 7 days after the last one, until resetCount. On
     * first run pushExpiredDate is 0, so the first call passes.
     */
    fun shouldShowPermissionDialog ():Boolean{
        // Example: the last prompt was stored at time T and count is 2. A call at T + 6 days
        // returns false and writes nothing. A call at T + 7 days stores count 3 and the new time,
        // then returns true. Every later call returns false until resetCount.
        var count = PreferenceStore.getInt(countKey,0)
        val pushExpiredKey = "pushExpiredKey"
        val pushExpiredDate =  PreferenceStore.getLong(pushExpiredKey,0)
        // 7 days in milliseconds, which is 604,800,000.
        val expired7days = 7 * 24 * 60 * 60 * 1000L
        val date = System.currentTimeMillis()
        if ( date >= pushExpiredDate + expired7days && count < 3 ){
            count +=1
            PreferenceStore.putInt(countKey,count)
            PreferenceStore.putLong(pushExpiredKey,date)
            return true
        }
        return false
    }

    fun resetCount(){
        // Only the counter is cleared, and pushExpiredKey is kept. After a reset, the next prompt
        // still waits 7 days from the last one.
        PreferenceStore.putInt(countKey,0)

    }

}
