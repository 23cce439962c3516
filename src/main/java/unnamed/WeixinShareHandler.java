/*
 * Shares a ShareEntity to WeChat through the WeChat SDK. share stores the entity and callback,
 * then sends a mini-program card when the entity's extra is non-empty; otherwise shareWebpage
 * chooses a webpage, text or image message. The constructor creates the API with the configured
 * app id and registers a receiver for the WeChat callback broadcast. That receiver reports the
 * outcome to whichever callback and scene the handler holds when the broadcast arrives. Image
 * downloads run asynchronously, and their callbacks read shareEntity and callback again when they
 * run. The receiver stays registered until unregisterReceiver is called.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.pelnotor.nicaifu.sharelib.R;
import com.pelnotor.nicaifu.sharelib.bean.ShareEntity;
import com.pelnotor.nicaifu.sharelib.channel.ShareBase;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class WeixinShareHandler extends ShareBase {
    /**
     * This is an inner, non-static receiver, so it reads the outer callback and scene when a
     * broadcast arrives, not when it is registered.
     */
    public class WeixinCallbackReceiver extends BroadcastReceiver {
        public WeixinCallbackReceiver() {
        }

        // Result codes reported to the callback: 1 success, 2 failure, 3 cancelled
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            int intExtra;
            if (intent.hasExtra("weixin_result")) {
                try {
                    // hasExtra was already checked, so a -2 here comes from the sender. If reading
                    // the extra throws, -3 is used instead and goes to the failure branch.
                    intExtra = intent.getIntExtra("weixin_result", -2);
                } catch (Exception e) {
                    e.printStackTrace();
                    intExtra = -3;
                }
                // 0 takes the success path below, and -2 reports a cancel with a toast. Any other
                // value, -3 included, reports failure without a toast.
                if (intExtra != 0) {
                    if (intExtra == -2) {
                        ShareCallback callback = WeixinShareHandler.this.callback;
                        if (callback != null) {
                            callback.onShareResult(WeixinShareHandler.this.scene, 3);
                        }
                        ToastUtils3.show(context, context.getString(R.string.share_cancel), true);
                        return;
                    }
                    ShareCallback callback = WeixinShareHandler.this.callback;
                    if (callback != null) {
                        callback.onShareResult(WeixinShareHandler.this.scene, 2);
                        return;
                    }
                    return;
                }
                ShareCallback callback = WeixinShareHandler.this.callback;
                if (callback != null) {
                    callback.onShareResult(WeixinShareHandler.this.scene, 1);
                }
                ToastUtils3.show(context, context.getString(R.string.share_success), true);
            }
        }
    }

    /**
     * Its square, 250 * 250 = 62500, is the thumbnail pixel limit written out in shareImage.
     */
    public static final int THUMB_MAX_SIZE = 250;
    public IWXAPI api;
    public ShareCallback callback;
    public WeixinCallbackReceiver callbackReceiver;
    public int scene;
    public ShareEntity shareEntity;

    public WeixinShareHandler(Context context, int scene) {
        super(context);
        // The handler keeps the application context, which outlives any activity. registerReceiver
        // below reads this field, so it must be set first.
        this.context = context.getApplicationContext();
        this.scene = scene;
        this.api = WXAPIFactory.createWXAPI(context.getApplicationContext(), WeixinConfig.getAppId(this.context));
        registerReceiver();
    }

    /**
     * With no URL, the message is plain text built from the content and the bitmap is ignored.
     * With a URL, it is a webpage link whose thumbnail comes from the bitmap, or else the app
     * icon, or none if the icon cannot be decoded.
     */
    public final com.tencent.mm.sdk.modelmsg.WXMediaMessage buildMessage(Bitmap bitmap) {
        com.tencent.mm.sdk.modelmsg.WXMediaMessage message = new com.tencent.mm.sdk.modelmsg.WXMediaMessage();
        message.title = this.shareEntity.getTitle();
        message.description = this.shareEntity.getContent();
        if (TextUtils.isEmpty(this.shareEntity.getUrl())) {
            message.mediaObject = new WXTextObject(this.shareEntity.getContent());
        } else {
            if (bitmap != null) {
                message.setThumbImage(scaleThumbnail(bitmap));
            } else {
                Bitmap appIcon = getAppIcon(this.context);
                if (appIcon != null) {
                    message.setThumbImage(scaleThumbnail(appIcon));
                }
            }
            message.mediaObject = new WXWebpageObject(this.shareEntity.getUrl());
        }
        return message;
    }

    /**
     * Returns the installed icon when it is a BitmapDrawable. If the lookup fails or the icon is
     * another kind of drawable, it decodes the launcher mipmap, for which BitmapFactory returns
     * null when it cannot decode it.
     */
    public Bitmap getAppIcon(Context context) {
        Drawable drawable = null;
        try {
            drawable = context.getPackageManager().getApplicationIcon(context.getPackageName());
        } catch (Exception e) {
        }
        if (!(drawable instanceof BitmapDrawable)) {
            return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        }
        return ((BitmapDrawable) drawable).getBitmap();
    }

    public final void loadImage(String url, ImageDownloadTask.ImageLoadCallback imageLoadCallback) {
        new ImageDownloadTask(url, imageLoadCallback).execute(new Void[0]);
    }

    /**
     * Treats path as a local file. A missing file or an OutOfMemoryError yields the app icon
     * instead, while a file BitmapFactory cannot decode yields null.
     */
    public Bitmap loadBitmap(String path) {
        if (new File(path).exists()) {
            try {
                return BitmapFactory.decodeFile(path);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                return getAppIcon(this.context);
            }
        } else {
            return getAppIcon(this.context);
        }
    }

    public final String getPagePath() {
        int indexOf;
        // Takes the extra from its first "pages" onward, so "x/pages/home?id=1" gives
        // "pages/home?id=1". A null entity, an empty extra or an extra without "pages" gives "".
        if (this.shareEntity != null && !TextUtils.isEmpty(this.shareEntity.getExtra()) && (indexOf = this.shareEntity.getExtra().indexOf("pages")) != -1) {
            return this.shareEntity.getExtra().substring(indexOf);
        }
        return "";
    }

    public final void sendMessage(Bitmap bitmap) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id, so two requests
        // made in the same millisecond get the same id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = buildMessage(bitmap);
        // 1 shares to a chat, 2 to the moments timeline
        int scene = this.scene;
        // Any scene other than 1 or 2 leaves req.scene unset.
        if (scene == 1) {
            req.scene = 0;
        } else if (scene == 2) {
            req.scene = 1;
        }
        this.api.sendReq(req);
    }

    public final void sendWithoutImage() {
        sendMessage(null);
    }

    public void shareImage(Bitmap bitmap, ShareCallback shareCallback) {
        // The callback is stored even when nothing is sent, so the receiver reports to it. A null
        // bitmap returns here without calling the callback.
        this.callback = shareCallback;
        if (bitmap == null) {
            return;
        }
        if (this.api.isWXAppInstalled()) {
            if (this.api.isWXAppSupportAPI()) {
                com.tencent.mm.sdk.modelmsg.WXMediaMessage message = new com.tencent.mm.sdk.modelmsg.WXMediaMessage();
                message.mediaObject = new WXImageObject(bitmap);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Halve the thumbnail until it has no more than THUMB_MAX_SIZE * THUMB_MAX_SIZE pixels
                while (width * height > 62500) {
                    // Example: 1080 x 1920 (2,073,600 px) halves to 540 x 960, then to 270 x 480
                    // (129,600 px), then to 135 x 240 (32,400 px), where the loop stops. The
                    // aspect ratio is kept up to integer rounding.
                    width /= 2;
                    height /= 2;
                }
                // The full bitmap goes into the image object, and only this scaled copy becomes
                // the thumbnail.
                Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Compresses as JPEG at quality 85. If this fails, the exception is swallowed
                    // and the image is sent with no thumbData.
                    thumbBitmap.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream);
                    message.thumbData = byteArrayOutputStream.toByteArray();
                    byteArrayOutputStream.close();
                } catch (Exception e) {
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = message;
                int scene = this.scene;
                if (1 == scene) {
                    req.scene = 0;
                } else if (2 == scene) {
                    req.scene = 1;
                }
                this.api.sendReq(req);
                return;
            }
            // When WeChat is installed but the API is not supported, this returns without a
            // callback or toast.
            return;
        }
        if (shareCallback != null) {
            shareCallback.onShareResult(this.scene, 2);
        }
        Context context = this.context;
        ToastUtils3.show(context, context.getString(R.string.share_no_weixin_client), true);
    }

    /**
     * This path does not check that WeChat is installed. The card's thumbnail is downloaded first,
     * and the app icon is used if the download fails, so sending always happens inside a download
     * callback.
     */
    public final void shareMiniProgram() {
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = this.shareEntity.getUrl();
        miniProgramObject.miniprogramType = 0;
        miniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";
        miniProgramObject.path = getPagePath();
        // Built from the opensdk message classes, unlike the webpage path, so it is sent through
        // the separate opensdk API created in sendThumbMessage.
        final WXMediaMessage message = new WXMediaMessage(miniProgramObject);
        message.title = this.shareEntity.getTitle();
        message.description = this.shareEntity.getContent();
        loadImage(this.shareEntity.getImgUrl(), new ImageDownloadTask.ImageLoadCallback() {
            @Override
            public void onLoadFailed(Exception exception) {
                WeixinShareHandler weixinShareHandler = WeixinShareHandler.this;
                weixinShareHandler.sendThumbMessage(weixinShareHandler.getAppIcon(weixinShareHandler.context), message);
            }

            @Override
            public void onLoaded(Bitmap bitmap) {
                WeixinShareHandler.this.sendThumbMessage(bitmap, message);
            }
        });
    }

    public final void shareWebpage() {
        if (this.api.isWXAppInstalled()) {
            String imgUrl = this.shareEntity.getImgUrl();
            // The image value decides the route: an "http" prefix means download, and any other
            // non-empty value is read as a local file path. An empty value falls to the entity's
            // icon resource, and then to sending without an image.
            if (!TextUtils.isEmpty(imgUrl)) {
                if (imgUrl.startsWith("http")) {
                    ImageDownloadTask imageDownloadTask = new ImageDownloadTask(imgUrl, new ImageDownloadTask.ImageLoadCallback() {
                        @Override
                        public void onLoadFailed(Exception exception) {
                            WeixinShareHandler.this.sendWithoutImage();
                        }

                        @Override
                        public void onLoaded(Bitmap bitmap) {
                            // A selected entity, or one whose content and title are both empty, is
                            // shared as a bare image. Otherwise the picture becomes the thumbnail
                            // of the webpage or text message.
                            if (!WeixinShareHandler.this.shareEntity.isSelected() && (!TextUtils.isEmpty(WeixinShareHandler.this.shareEntity.getContent()) || !TextUtils.isEmpty(WeixinShareHandler.this.shareEntity.getTitle()))) {
                                WeixinShareHandler.this.sendMessage(bitmap);
                            } else {
                                WeixinShareHandler weixinShareHandler = WeixinShareHandler.this;
                                weixinShareHandler.shareImage(bitmap, weixinShareHandler.callback);
                            }
                        }
                    });
                    imageDownloadTask.execute(new Void[0]);
                } else if (!this.shareEntity.isSelected() && (!TextUtils.isEmpty(this.shareEntity.getContent()) || !TextUtils.isEmpty(this.shareEntity.getTitle()))) {
                    sendMessage(loadBitmap(imgUrl));
                } else {
                    shareImage(loadBitmap(imgUrl), this.callback);
                }
            } else if (this.shareEntity.getIconRes() != 0) {
                BitmapDrawable drawable = null;
                try {
                    // The cast throws for a drawable that is not a BitmapDrawable. The exception
                    // is caught, drawable stays null, and the share goes out without an image.
                    drawable = (BitmapDrawable) ContextCompat.getDrawable(this.context, this.shareEntity.getIconRes());
                } catch (Exception e) {
                }
                if (drawable != null) {
                    sendMessage(drawable.getBitmap());
                } else {
                    sendWithoutImage();
                }
            } else {
                sendWithoutImage();
            }
        } else {
            ShareCallback shareCallback = this.callback;
            if (shareCallback != null) {
                shareCallback.onShareResult(this.scene, 2);
            }
            Context context = this.context;
            ToastUtils3.show(context, context.getString(R.string.share_no_weixin_client), true);
        }
    }

    public final void sendThumbMessage(Bitmap bitmap, WXMediaMessage message) {
        // Creates a fresh opensdk API on every send. The thumbnail comes from compressToSize with
        // the bitmap and 128, and the request scene is always 0 whatever this.scene holds.
        com.tencent.mm.opensdk.openapi.IWXAPI miniProgramApi = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(this.context.getApplicationContext(), WeixinConfig.getAppId(this.context));
        message.thumbData = BitmapUtils.companion.compressToSize(bitmap, 128);
        com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req req = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = 0;
        miniProgramApi.sendReq(req);
    }

    public void unregisterReceiver() {
        WeixinCallbackReceiver weixinCallbackReceiver;
        Context context = this.context;
        // Unregisters only when both a context and a registered receiver are present.
        if (context != null && (weixinCallbackReceiver = this.callbackReceiver) != null) {
            context.unregisterReceiver(weixinCallbackReceiver);
        }
    }

    public Bitmap scaleThumbnail(Bitmap bitmap) {
        // Fits the bitmap inside 150 x 150 while keeping its aspect ratio, and scales small images
        // up as well. A 600 x 300 bitmap uses min(0.25, 0.5) = 0.25 and becomes 150 x 75, and a
        // 100 x 50 bitmap uses 1.5 and also becomes 150 x 75.
        float min = Math.min(150.0f / bitmap.getWidth(), 150.0f / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * min), (int) (min * bitmap.getHeight()), false);
    }

    @Override // com.pelnotor.nicaifu.sharelib.channel.ShareBase
    public void share(ShareEntity shareEntity, ShareCallback shareCallback) {
        this.shareEntity = shareEntity;
        this.callback = shareCallback;
        // A null entity is stored, and nothing is sent or reported. A non-empty extra takes the
        // mini-program route whatever the URL is.
        if (shareEntity != null && !TextUtils.isEmpty(shareEntity.getExtra())) {
            shareMiniProgram();
        } else if (shareEntity != null) {
            shareWebpage();
        }
    }

    public void registerReceiver() {
        // Each call makes a new receiver and overwrites the field, so only the latest receiver can
        // be unregistered.
        this.callbackReceiver = new WeixinCallbackReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.pelnotor.nicaifu.share.action.WEIXIN_CALLBACK");
        // The callback is broadcast from within this app, so the receiver is not exported
        this.context.registerReceiver(this.callbackReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
}
