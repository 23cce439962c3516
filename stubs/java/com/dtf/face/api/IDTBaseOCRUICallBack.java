// Stand-in for the dtf face SDK (not served): the base type of an OCR screen's UI callback.
package com.dtf.face.api;

public interface IDTBaseOCRUICallBack {
}
