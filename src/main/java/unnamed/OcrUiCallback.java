/*
 * Extends the OCR UI callback so the UI can be linked to a view through setOCRCallback. Through
 * OcrViewCallback it reads the OCR stage and SurfaceView, and it reports start, stop, captured
 * pictures with their frame rectangle, retakes and verification results.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.SurfaceView;

import com.dtf.face.api.IDTBaseOCRUICallBack;
import com.dtf.face.ocr.OCRConst;

public interface OcrUiCallback extends IDTBaseOCRUICallBack {
    // 获取一些与UI相关的变量
    interface OcrViewCallback {
        // 取OCR类型
        OCRConst.OCRStage getOcrStage();

        // 取SurfaceView
        SurfaceView getSurfaceView();

        void onStart();

        void onStop();

        // 拍照的Bitamp
        void onPictureTaken(Bitmap bitmap, RectF ocrFrameRect);

        // OcrUiCalback回调重拍
        void onRetake();

        void onVerifyResult(boolean value, ResultListener<Boolean> listener);
    }

    void setTakenPicture(Bitmap bitmap);

    // 设置OcrView的callback
    void setOCRCallback(OcrViewCallback ocrViewCallback);

    void onSurfaceChanged(double surfaceWidth, double surfaceHeight);
}
