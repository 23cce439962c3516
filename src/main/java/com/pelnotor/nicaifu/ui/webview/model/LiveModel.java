/*
 * Carries the mini-program page path that the live bridge call parses from JSON.
 */
package com.pelnotor.nicaifu.ui.webview.model;

import java.io.Serializable;

public class LiveModel implements Serializable {
    public String path;
}
