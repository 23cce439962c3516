// Stand-in for the dtf face SDK (not served): the callback of its network calls.
package com.dtf.face.network;

public interface APICallback<T> {
    void onError(String code, String message, String response);
}
