/*
 * Sends ShareData to WeChat and reports the outcome to a ShareCallback. onShareData stores the
 * data and callback, then dispatchShare picks a text, webpage-with-thumbnail or image message from
 * imgUrlText, isSelected, the title and content texts, and type. Image values starting with "http"
 * are fetched asynchronously by ImageDownloadTask; any other value is read as a local file.
 * shareWith sends a mini-program card instead. Results come back as broadcasts to
 * WeixinCallbackReceiver, which maps the SDK error code to 1, 2 or 3. Every share call overwrites
 * listener and shareData, so pending downloads and later broadcasts see the latest ones.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.pelnotor.nicaifu.R
import com.pelnotor.nicaifu.share.base.AbsShareBase
import com.pelnotor.nicaifu.share.entity.ShareData
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import unnamed.ImageDownloadTask.ImageLoadCallback

import java.io.ByteArrayOutputStream
import java.io.File

/**
 * 微信分享
 */
class WeixinShare(context: Context, val scene: Int) : AbsShareBase(context.applicationContext) {
    private var listener: ShareCallback? = null
    private var shareData: ShareData? = null
    private var callbackReceiver: WeixinCallbackReceiver? = null
    /**
     * Created once with the application context; shareMiniProgram builds a separate instance of
     * its own.
     */
    private val api: IWXAPI = WXAPIFactory.createWXAPI(context.applicationContext, WeixinConfig.getAppId(context))

    /**
     * Each instance registers its own receiver. unregisterCallbackReceiver releases it when this
     * instance is no longer used.
     */
    init {
        registerCallbackReceiver()
    }

    override fun onShareData(data: ShareData?, shareCallback: ShareCallback?) {
        shareData = data
        listener = shareCallback
        dispatchShare()
    }

    inner class WeixinCallbackReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts on this action that lack the weixin_result extra are ignored.
            if (!intent!!.hasExtra("weixin_result")) {
                return
            }
            var results: Int
            try {
                // If the extra is present but not an int, getIntExtra yields this default, which
                // is reported as cancelled.
                results = intent.getIntExtra("weixin_result", BaseResp.ErrCode.ERR_USER_CANCEL)
            } catch (e: Exception) {
                e.printStackTrace()
                results = BaseResp.ErrCode.ERR_SENT_FAILED
            }
            // With no listener set, no toast is shown either.
            if (listener != null) {
                // result codes reported to the callback: 1 success, 2 failure, 3 cancelled
                when (results) {
                    BaseResp.ErrCode.ERR_OK -> {
                        listener?.onShareResult(scene, 1)
                        ToastUtils3.show(context!!, context.getString(R.string.share_success), true)
                    }

                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        listener?.onShareResult(scene, 3)
                        ToastUtils3.show(context!!, context.getString(R.string.share_cancel), true)
                    }

                    else -> {
                        // Every other code, including the ERR_SENT_FAILED set above, reports 2 and
                        // shows no toast.
                        listener?.onShareResult(scene, 2)
                    }
                }
            }
        }
    }

    private fun registerCallbackReceiver() {
        callbackReceiver = WeixinCallbackReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.pelnotor.nicaifu.share.action.WEIXIN_CALLBACK")
        // Not exported, so broadcasts from other apps cannot reach this receiver.
        context.registerReceiver(callbackReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
    }

    fun unregisterCallbackReceiver() {
        if (callbackReceiver != null) {
            context.unregisterReceiver(callbackReceiver)
        }
    }

    private fun sendThumbMessage(
        bitmap: Bitmap?,
        mediaMessage: WXMediaMessage,
        api: IWXAPI,
    ) {
        // The request always targets the chat session scene, whatever scene holds.
        val thumbBytes = BitmapUtils.companion.compressToSize(bitmap!!, THUMB_SIZE)
        mediaMessage.thumbData = thumbBytes
        val req = SendMessageToWX.Req()
        req.transaction = java.lang.String.valueOf(System.currentTimeMillis())
        req.message = mediaMessage
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /**
     * Cuts tag from its first "pages": "a/pages/home?id=1" gives "pages/home?id=1", a tag without
     * "pages" is returned whole, and with no shareData a fixed path is used.
     */
    private fun getPagePath(): String {
        if (shareData != null) {
            val tag: String = shareData!!.tag
            val index = tag.indexOf("pages")
            return if (index == -1) {
                tag
            } else {
                tag.substring(index)
            }
        }
        return "articleDetail/index?article_id=FC20210719FGMI115802875375616"
    }

    private fun shareMiniProgram() {
        val api = WXAPIFactory.createWXAPI(context.applicationContext, WeixinConfig.getAppId(context))
        val program = WXMiniProgramObject()
        program.webpageUrl = shareData?.urlText
        // ENVIRONMENT 1 selects the release mini-program; any other value selects the test one.
        if (ApiClient.ENVIRONMENT != 1) {
            program.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_TEST
        } else {
            program.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        }
        program.userName = "gh_000000000000"
        AppLogger.debug(getPagePath())
        program.path = getPagePath()

        val mini = WXMediaMessage(program)
        mini.title = shareData?.titleText
        mini.description = shareData?.contentText
        val url = shareData!!.imgUrlText
        // The card is sent only from the download callbacks, with the app icon as thumbnail when
        // the download fails; with no imgUrlText nothing is sent.
        if (url != null) {
            downloadImage(url, object : ImageLoadCallback {
                override fun onLoaded(bitmap: Bitmap) {
                    sendThumbMessage(bitmap, mini, api!!)
                }

                override fun onLoadFailed(e: Exception) {
                    sendThumbMessage(getAppIcon(context), mini, api!!)
                }
            })
        }
    }

    private fun shareTextOnly() {
        sendMessage(null)
    }

    private fun sendMessage(bmp: Bitmap?) {
        val req = SendMessageToWX.Req()
        req.transaction = java.lang.String.valueOf(System.currentTimeMillis())
        req.message = buildMessage(bmp)
        // Scene 1 posts to a chat, 2 to the timeline; any other value leaves req.scene unset.
        if (scene == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else if (scene == 2) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        api.sendReq(req)
    }

    private fun dispatchShare() {
        // Without WeChat installed, the callback gets 2 and a toast is shown.
        val checked: Boolean = api.isWXAppInstalled()
        if (checked) {
            val shareUrl: String? = shareData?.imgUrlText
            if (!TextUtils.isEmpty(shareUrl)) {
                // The prefix check also matches https URLs.
                if (shareUrl!!.startsWith("http")) {
                    val fetchTask = ImageDownloadTask(shareUrl, object : ImageLoadCallback {
                        override fun onLoaded(image: Bitmap?) {
                            val data = shareData ?: return
                            // When not isSelected and there is any title or content, the bitmap
                            // becomes the thumbnail of a text or webpage message; otherwise the
                            // bitmap itself is shared.
                            if (!data.isSelected && (!TextUtils.isEmpty(data.contentText) || !TextUtils.isEmpty(
                                    data.titleText
                                ))
                            ) {
                                sendMessage(image)
                            } else {
                                shareImage(image, listener)
                            }
                        }

                        override fun onLoadFailed(e: Exception) {
                            // A failed download still shares, as text or as a webpage with the app
                            // icon thumbnail.
                            shareTextOnly()
                        }
                    })
                    fetchTask.execute()
                } else {
                    if (!shareData!!.isSelected && (!TextUtils.isEmpty(shareData!!.contentText) || !TextUtils.isEmpty(
                            shareData!!.titleText
                        ))
                    ) {
                        sendMessage(loadLocalBitmap(shareUrl))
                    } else {
                        shareImage(loadLocalBitmap(shareUrl), listener)
                    }
                }
            } else if (shareData == null || shareData!!.type != 0) {
                var drawable: BitmapDrawable? = null
                try {
                    drawable = ContextCompat.getDrawable(
                        context,
                        shareData?.type!!
                    ) as BitmapDrawable
                } catch (e: Exception) {
                }
                if (drawable != null) {
                    sendMessage(drawable.bitmap)
                } else {
                    shareTextOnly()
                }
            } else {
                shareTextOnly()
            }
        } else {
            listener?.onShareResult(scene, 2)
            ToastUtils3.show(context, "分享失败，请先安装微信", true)
        }
    }

    private fun downloadImage(url: String, callback: ImageLoadCallback) {
        val task = ImageDownloadTask(url, callback)
        task.execute()
    }

    /**
     * Launcher icons that are not BitmapDrawables, such as adaptive icons, fall back to decoding
     * ic_launcher.
     */
    private fun getAppIcon(context: Context?): Bitmap {
        var drawable: Drawable? = null
        try {
            drawable = context?.packageManager?.getApplicationIcon(context.packageName)
        } catch (e: Exception) {
        }
        return if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else BitmapFactory.decodeResource(context?.resources, R.drawable.ic_launcher)
    }

    /**
     * A missing file or an OutOfMemoryError gives the app icon; an existing file that decodeFile
     * cannot read gives null.
     */
    private fun loadLocalBitmap(path: String): Bitmap? {
        val cover = File(path)
        if (cover.exists()) {
            try {
                return BitmapFactory.decodeFile(path)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
        }
        context.let {
            return getAppIcon(it)
        }
    }

    /**
     * Fits the bitmap inside 150 by 150 while keeping its aspect: 600x300 has ratios 0.25 and 0.5
     * and becomes 150x75. Smaller images are enlarged: 100x50 also becomes 150x75.
     */
    private fun scaleThumb(bitmap: Bitmap): Bitmap {
        val MAX_SIZE = 150f
        val ratioW = MAX_SIZE / bitmap.width
        val ratioH = MAX_SIZE / bitmap.height
        val scale = Math.min(ratioW, ratioH)
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), false)
    }

    private fun buildMessage(thumb: Bitmap?): WXMediaMessage {
        val msg = WXMediaMessage()
        msg.title = shareData?.titleText
        msg.description = shareData?.contentText
        // Without urlText the message is plain content text and the thumbnail is ignored;
        // otherwise it is a webpage link with the given thumbnail or the app icon.
        if (TextUtils.isEmpty(shareData?.urlText)) {
            msg.mediaObject = WXTextObject(shareData?.contentText)
        } else {
            if (thumb != null) {
                msg.setThumbImage(scaleThumb(thumb))
            } else {
                context.let {
                    val icon: Bitmap? = getAppIcon(it)
                    if (icon != null) msg.setThumbImage(scaleThumb(icon))
                }

            }
            val webpage = WXWebpageObject(shareData?.urlText)
            msg.mediaObject = webpage
        }
        return msg
    }

    fun shareWith(data: ShareData, shareCallback: ShareCallback) {
        shareData = data
        listener = shareCallback
        shareMiniProgram()
    }

    fun shareImage(image: Bitmap?, shareCallback: ShareCallback?) {
        // The callback is replaced even when image is null and nothing is sent.
        listener = shareCallback
        if (image == null) return
        val checked: Boolean = api.isWXAppInstalled()
        if (checked) {
            val webpage = WXImageObject(image)

            val msg = WXMediaMessage(webpage)

            var w = image.width
            var h = image.height
            // Halves both sides until the pixel count is at most MAX_SIZE: 1000x800 goes to
            // 500x400, then to 250x200, which has 50000 pixels.
            while (w * h > MAX_SIZE) {
                w /= 2
                h /= 2
            }
            val thumbBmp = Bitmap.createScaledBitmap(image, w, h, true)
            try {
                val os = ByteArrayOutputStream()
                thumbBmp.compress(Bitmap.CompressFormat.JPEG, 85, os)
                msg.thumbData = os.toByteArray()
                os.close()
            } catch (e: Exception) {
            }
            val req = SendMessageToWX.Req()
            req.transaction = java.lang.String.valueOf(System.currentTimeMillis())
            req.message = msg
            if (1 == scene) {
                req.scene = SendMessageToWX.Req.WXSceneSession
            } else if (2 == scene) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline
            }
            api.sendReq(req)
        } else {
            listener?.onShareResult(scene, 2)
            ToastUtils3.show(context, "分享失败，请先安装微信", true)
        }
    }

    companion object {
        private const val THUMB_SIZE = 128
        /**
         * The pixel-count limit of 62500 for shareImage thumbnails; the local MAX_SIZE in
         * scaleThumb shadows it.
         */
        private const val MAX_SIZE = (250 * 250).toLong()
    }
}
