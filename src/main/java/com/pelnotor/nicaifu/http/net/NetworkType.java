package com.pelnotor.nicaifu.http.net;

/**
 * Kinds of network connection; NETWORK_NO is none.
 */
public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_MOBILE,
    NETWORK_NO
}
