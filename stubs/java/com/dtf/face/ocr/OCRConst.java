// Stand-in for the dtf face SDK (not served): OCR constants; no OCR runs here, so it has no
// stages.
package com.dtf.face.ocr;

public final class OCRConst {
    private OCRConst() {
    }

    public enum OCRStage {
    }
}
