/*
 * Share request passed to the channel classes: title, content, url and image, plus a drawable icon
 * id, a selected flag and an extra string. It travels as a Parcelable, but extra is not written to
 * the Parcel, so a rebuilt entity always has extra "".
 */
package com.pelnotor.nicaifu.sharelib.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

public class ShareEntity implements Parcelable {
    public static final Parcelable.Creator<ShareEntity> CREATOR = new Parcelable.Creator<ShareEntity>() {
        @Override
        public ShareEntity createFromParcel(Parcel parcel) {
            return new ShareEntity(parcel);
        }

        @Override
        public ShareEntity[] newArray(int size) {
            return new ShareEntity[size];
        }
    };
    public String content;
    public String extra;
    /**
     * Drawable resource id, 0 until setIconRes is called.
     */
    public int iconRes;
    public String imgUrl;
    public boolean selected;
    public String title;
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Chains through the longer constructors, leaving url and imgUrl null; iconRes stays 0 and
     * selected stays false.
     */
    public ShareEntity(String title, String content) {
        this(title, content, null);
    }

    public ShareEntity(String title, String content, String url) {
        this(title, content, url, null);
    }

    /**
     * The only constructor that sets fields directly; extra starts as "" here.
     */
    public ShareEntity(String title, String content, String url, String imgUrl) {
        this.extra = "";
        this.title = title;
        this.content = content;
        this.url = url;
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public String getContent() {
        return this.content;
    }

    public String getUrl() {
        return this.url;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public String getExtra() {
        return this.extra;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIconRes(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order must match the Parcel constructor: title, content, url, imgUrl, iconRes, then
        // selected as a byte.
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeString(this.url);
        parcel.writeString(this.imgUrl);
        parcel.writeInt(this.iconRes);
        parcel.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public ShareEntity(Parcel parcel) {
        // extra is reset because it was never parceled.
        this.extra = "";
        this.title = parcel.readString();
        this.content = parcel.readString();
        this.url = parcel.readString();
        this.imgUrl = parcel.readString();
        this.iconRes = parcel.readInt();
        // Any nonzero byte reads as selected.
        this.selected = parcel.readByte() != 0;
    }
}
