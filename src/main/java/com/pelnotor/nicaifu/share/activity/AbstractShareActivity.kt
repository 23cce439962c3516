/*
 * Base for share screens. It reads the content to share from the launching intent and keeps it
 * either as one ShareData or as a SparseArray keyed by channel number. onCreate must fill one of
 * the two, or the activity shows a toast and finishes. dispatchShareChannel maps a channel number
 * to its shareToChannel method, and each of those starts ShareLauncher's handler with request code
 * 20112. onActivityResult then passes the returned channel and status to finishWithResult, or
 * simply finishes for any other result.
 */
package com.pelnotor.nicaifu.share.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import com.pelnotor.nicaifu.share.entity.ShareData
import unnamed.ShareLauncher
import unnamed.ToastUtils3

abstract class AbstractShareActivity : ShareBaseActivity() {
    var shareData: ShareData? = null
    var shareDataArray: SparseArray<ShareData>? = null

    /**
     * A non-null shareData is returned for every channel. Only when it is null is the array looked
     * up by channel.
     */
    open fun getShareDataFor(shareChannel: Int): ShareData? {
        if (shareData != null) {
            return shareData
        }
        return if (shareDataArray != null) {
            shareDataArray!![shareChannel] as ShareData
        } else null
    }

    open fun shareToChannel64() {
        ShareLauncher.INSTANCE.startShareHandler(this, 64, getShareDataFor(64), 20112)
    }

    open fun shareToChannel32() {
        ShareLauncher.INSTANCE.startShareHandler(this, 32, getShareDataFor(32), 20112)
    }

    open fun shareToChannel16() {
        ShareLauncher.INSTANCE.startShareHandler(this, 16, getShareDataFor(16), 20112)
    }

    open fun shareToChannel8() {
        ShareLauncher.INSTANCE.startShareHandler(this, 8, getShareDataFor(8), 20112)
    }

    open fun shareToChannel4() {
        ShareLauncher.INSTANCE.startShareHandler(this, 4, getShareDataFor(4), 20112)
    }

    open fun shareToChannel2() {
        ShareLauncher.INSTANCE.startShareHandler(this, 2, getShareDataFor(2), 20112)
    }

    open fun shareToChannel1() {
        ShareLauncher.INSTANCE.startShareHandler(this, 1, getShareDataFor(1), 20112)
    }

    open fun shareToChannel6() {
        ShareLauncher.INSTANCE.startShareHandler(this, 6, getShareDataFor(6), 20112)
    }

    open fun shareToChannel1024() {
        ShareLauncher.INSTANCE.startShareHandler(
            this,
            1024,
            getShareDataFor(1024),
            20112
        )
    }


    open fun dispatchShareChannel(shareChannel: Int) {
        // Numbers not listed here do nothing. For 1024 this activity also finishes right after
        // starting the handler.
        when (shareChannel) {
            1 -> shareToChannel1()
            2 -> shareToChannel2()
            4 -> shareToChannel4()
            8 -> shareToChannel8()
            16 -> shareToChannel16()
            32 -> shareToChannel32()
            6 -> shareToChannel6()
            64 -> shareToChannel64()
            1024 -> {
                shareToChannel1024()
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lookup order when the extra exists: first a Bundle, whose own "extra_share_data" entry
        // is used. getBundleExtra gives null when the extra is not a Bundle, which falls through
        // to Parcelable and then Serializable. Without the extra, intent.data (a Uri) is taken.
        val obj: Any? = if (intent.hasExtra("extra_share_data")) {
            val bundle = intent.getBundleExtra("extra_share_data")
            if (bundle != null) {
                bundle["extra_share_data"]
            } else {
                // 先取 Parcelable，再取 Serializable
                val shareData: Any? = intent.getParcelableExtra<Parcelable>("extra_share_data")
                shareData ?: intent.getSerializableExtra("extra_share_data")
            }
        } else {
            intent.data
        }
        if (obj == null) {
            ToastUtils3.showToast(this, "分享內容不能为空", true)
            finish()
            // Returning here keeps the type checks below from running once the activity is
            // finishing.
            return
        } else {
            if (obj is ShareData) {
                // 单个对象
                shareData = obj
            } else if (obj is SparseArray<*>) {
                shareDataArray = obj as SparseArray<ShareData>
            }
        }
        // This catches non-null objects of any other type, such as the Uri from intent.data, which
        // fills neither field.
        if (shareData == null && shareDataArray == null) {
            ToastUtils3.showToast(this, "分享內容不能为空", true)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Missing extras default to -1. A null result, for example from a cancelled handler,
        // finishes with no result.
        if (requestCode == 20112 && data != null) {
            finishWithResult(
                data.getIntExtra("extra_show_channel", -1),
                data.getIntExtra("extra_share_status", -1)
            )
        } else {
            finish()
        }
    }
}
