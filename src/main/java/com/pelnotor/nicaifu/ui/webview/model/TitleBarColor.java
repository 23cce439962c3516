/*
 * Serializable holder of colour strings for background, icons and title.
 */
package com.pelnotor.nicaifu.ui.webview.model;

import java.io.Serializable;

public class TitleBarColor implements Serializable {

    public String backgroundColor;
    public String iconColor;
    public String titleColor;
}
