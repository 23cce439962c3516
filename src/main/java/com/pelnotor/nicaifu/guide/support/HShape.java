/*
 * Integer constants selecting the outline EasyGuideView cuts for each highlight.
 */
package com.pelnotor.nicaifu.guide.support;

public @interface HShape {
    int CIRCLE = 0;
    int RECT = 1;
    int OVAL = 2;
    int ROUND_RECT = 3;
}
