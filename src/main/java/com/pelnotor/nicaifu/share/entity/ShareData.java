/*
 * Share payload of four optional strings (title, content, url, imgUrl) plus a type, a selected
 * flag and a tag, which can be passed between Android components as a Parcelable. Equality,
 * hashing, toString and copy look only at the four strings. Type, selected and tag therefore
 * travel through a Parcel but are lost on copy and ignored when comparing. The Parcel constructor
 * and writeToParcel must keep one field order for the round trip to work.
 */
package com.pelnotor.nicaifu.share.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class ShareData implements Parcelable {
    @NotNull
    public static final Creator CREATOR = new Creator(null);

    @Nullable
    public String title;
    @Nullable
    public String content;
    @Nullable
    public String url;
    @Nullable
    public String imgUrl;

    public int type;
    public boolean selected;
    /**
     * Starts as "" from the four-string constructor, and setTag rejects null.
     */
    @NotNull
    public String tag;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareData)) {
            return false;
        }
        ShareData shareData = (ShareData) other;
        if (!Intrinsics.areEqual(this.title, shareData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, shareData.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, shareData.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imgUrl, shareData.imgUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int titleHash;
        String title = this.title;
        int contentHash = 0;
        if (title == null) {
            titleHash = 0;
        } else {
            titleHash = title.hashCode();
        }
        String content = this.content;
        if (content == null) {
            contentHash = 0;
        } else {
            contentHash = content.hashCode();
        }
        int titleContentHash = ((titleHash * 31) + contentHash) * 31;
        String url = this.url;
        return ((titleContentHash + (url != null ? url.hashCode() : 0)) * 31) + (this.imgUrl != null ? this.imgUrl.hashCode() : 0);
    }

    @Override
    @NotNull
    public final String toString() {
        return "ShareData(title=" + this.title + ", content=" + this.content + ", url=" + this.url + ", imgUrl=" + this.imgUrl + ')';
    }

    public ShareData(@Nullable String title, @Nullable String content, @Nullable String url, @Nullable String imgUrl) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.imgUrl = imgUrl;
        this.tag = "";
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them: four strings, an int, a byte for
     * selected, then the tag.
     */
    public ShareData(@NotNull Parcel parcel) {
        this.title = parcel.readString();
        this.content = parcel.readString();
        this.url = parcel.readString();
        this.imgUrl = parcel.readString();
        this.type = parcel.readInt();
        this.selected = parcel.readByte() != 0;
        // String.valueOf turns a null read into the text "null", so tag is never null after
        // unparceling.
        this.tag = String.valueOf(parcel.readString());
    }

    @Nullable
    public final String getContentText() {
        return this.content;
    }

    public final void setContent(@Nullable String content) {
        this.content = content;
    }

    @Nullable
    public final String getTitleText() {
        return this.title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public final String getUrlText() {
        return this.url;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

    @Nullable
    public final String getImgUrlText() {
        return this.imgUrl;
    }

    public final void setImgUrl(@Nullable String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @NotNull
    public final String getTag() {
        return this.tag;
    }

    public final void setTag(@NotNull String tag) {
        Intrinsics.checkNotNullParameter(tag, "<set-?>");
        this.tag = tag;
    }

    @Nullable
    public final String component1() {
        return this.title;
    }

    @Nullable
    public final String component2() {
        return this.content;
    }

    @Nullable
    public final String component3() {
        return this.url;
    }

    @Nullable
    public final String component4() {
        return this.imgUrl;
    }

    @NotNull
    public final ShareData copy(@Nullable String title, @Nullable String content, @Nullable String url, @Nullable String imgUrl) {
        return new ShareData(title, content, url, imgUrl);
    }

    /**
     * Each set bit in mask replaces the matching argument with the source value: 1 title, 2
     * content, 4 url, 8 imgUrl. For example, mask 5 keeps the source title and url and takes
     * content and imgUrl from the arguments. marker is not read.
     */
    public static ShareData copy$default(ShareData source, String title, String content, String url, String imgUrl, int mask, Object marker) {
        if ((mask & 1) != 0) {
            title = source.title;
        }
        if ((mask & 2) != 0) {
            content = source.content;
        }
        if ((mask & 4) != 0) {
            url = source.url;
        }
        if ((mask & 8) != 0) {
            imgUrl = source.imgUrl;
        }
        return source.copy(title, content, url, imgUrl);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.url);
        dest.writeString(this.imgUrl);
        dest.writeInt(this.type);
        // selected is stored as a byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.tag);
    }

    public static final class Creator implements Parcelable.Creator<ShareData> {
        public Creator() {
        }

        /**
         * Takes an unused marker and delegates to the no-argument constructor; CREATOR is built
         * through it.
         */
        public Creator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        @NotNull
        public ShareData createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ShareData(parcel);
        }

        @Override
        @NotNull
        public ShareData[] newArray(int size) {
            return new ShareData[size];
        }
    }
}
