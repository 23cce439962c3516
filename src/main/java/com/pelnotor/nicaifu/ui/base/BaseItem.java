/*
 * LinearLayout row bound to one data item: setData stores the item, hides the row when it is null,
 * and otherwise shows it and calls updateView; release drops the stored reference.
 */
package com.pelnotor.nicaifu.ui.base;

import android.content.Context;
import android.widget.LinearLayout;

import unnamed.ItemBinder;

abstract public class BaseItem<T> extends LinearLayout implements ItemBinder<T> {
    public static final String MASK = "****";
    public T data;
    public BaseItem(Context context) {
        super(context);
    }

    @Override
    public void release() {
        if (null != data) {
            data = null;
        }
    }

    @Override
    public void setData(T data) {
        this.data = data;
        if (null == data) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            updateView();
        }
    }
}
