package com.pelnotor.nicaifu.sharelib.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

/**
 * Parcelable share payload passed to the channel classes.
 */
public class ShareEntity implements Parcelable {
    public static final Parcelable.Creator<ShareEntity> CREATOR = new Parcelable.Creator<ShareEntity>() {
        @Override
        public ShareEntity createFromParcel(Parcel parcel) {
            return new ShareEntity(parcel);
        }

        @Override
        public ShareEntity[] newArray(int i) {
            return new ShareEntity[i];
        }
    };
    public String content;
    public String extra;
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
     * url and imgUrl stay null in this form.
     */
    public ShareEntity(String str, String str2) {
        this(str, str2, null);
    }

    public ShareEntity(String str, String str2, String str3) {
        this(str, str2, str3, null);
    }

    /**
     * extra starts as an empty string. iconRes stays 0 and selected false until they are set.
     */
    public ShareEntity(String str, String str2, String str3, String str4) {
        this.extra = "";
        this.title = str;
        this.content = str2;
        this.url = str3;
        this.imgUrl = str4;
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

    public void setTitle(String str) {
        this.title = str;
    }

    public void setContent(String str) {
        this.content = str;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    public void setImgUrl(String str) {
        this.imgUrl = str;
    }

    public void setIconRes(@DrawableRes int i) {
        this.iconRes = i;
    }

    public void setExtra(String str) {
        this.extra = str;
    }

    public void setSelected(boolean z) {
        this.selected = z;
    }

    /**
     * extra is not written, so an entity rebuilt from a parcel always has extra "". The order here
     * must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeString(this.url);
        parcel.writeString(this.imgUrl);
        parcel.writeInt(this.iconRes);
        parcel.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the same order writeToParcel writes. extra is reset to "" because it is never
     * parcelled.
     */
    public ShareEntity(Parcel parcel) {
        this.extra = "";
        this.title = parcel.readString();
        this.content = parcel.readString();
        this.url = parcel.readString();
        this.imgUrl = parcel.readString();
        this.iconRes = parcel.readInt();
        this.selected = parcel.readByte() != 0;
    }
}
