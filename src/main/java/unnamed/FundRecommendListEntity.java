/*
 * Holds one row of a fund recommendation list as thirteen values in a fixed order: type, title,
 * source, increase, increaseTime, brand, brandDes, subtitle, increaseTwo, content, updateDate,
 * textLineCount and switchOn. The Kotlin data-class members are built on that order: the
 * componentN accessors, copy, equals, hashCode and toString. The type is fixed at construction and
 * handed to multi-type list adapters through getItemType, while every other field can change
 * through setters. The two methods that take a bitmask fill in omitted arguments: the constructor
 * uses defaults of 0, "" and false, and copy$default uses the entity's current values.
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FundRecommendListEntity implements MultiItemEntity {

    @NotNull
    public String brand;

    @NotNull
    public String brandDes;

    @NotNull
    public String content;

    @NotNull
    public String increase;

    @NotNull
    public String increaseTime;

    @NotNull
    public String increaseTwo;
    /**
     * switchOn is read and written as the switch property through getSwitch and setSwitch, and
     * toString prints it as switch=. Neither it nor textLineCount is range-checked.
     */
    public boolean switchOn;
    public int textLineCount;

    @NotNull
    public String title;

    @NotNull
    public String updateDate;
    /**
     * This is the only final field and it has no setter, so getting a different type needs copy or
     * a new instance.
     */
    public final int type;

    @NotNull
    public String source;

    @NotNull
    public String subtitle;

    public FundRecommendListEntity() {
        // 8191 is 2^13 - 1, so all thirteen mask bits are set and every argument is replaced by
        // its default: type 0, every String "", textLineCount 0 and switchOn false. The nulls
        // passed here are never used.
        this(0, null, null, null, null, null, null, null, null, null, null, 0, false, 8191, null);
    }

    public static FundRecommendListEntity copy$default(FundRecommendListEntity entity, int type, String title, String source, String increase, String increaseTime, String brand, String brandDes, String subtitle, String increaseTwo, String content, String updateDate, int textLineCount, boolean switchOn, int mask, Object marker) {
        // Each mask bit stands for one argument in copy order (1 is type, 2 is title, up to 4096
        // for switchOn), and a set bit keeps the entity's current value. For example, mask 8189
        // (every bit except 2) with title "A" copies every field except title, which becomes "A".
        // The marker is not read.
        return entity.copy((mask & 1) != 0 ? entity.type : type, (mask & 2) != 0 ? entity.title : title,
                (mask & 4) != 0 ? entity.source : source, (mask & 8) != 0 ? entity.increase : increase,
                (mask & 16) != 0 ? entity.increaseTime : increaseTime, (mask & 32) != 0 ? entity.brand : brand,
                (mask & 64) != 0 ? entity.brandDes : brandDes, (mask & 128) != 0 ? entity.subtitle : subtitle,
                (mask & 256) != 0 ? entity.increaseTwo : increaseTwo, (mask & 512) != 0 ? entity.content : content,
                (mask & 1024) != 0 ? entity.updateDate : updateDate,
                (mask & 2048) != 0 ? entity.textLineCount : textLineCount,
                (mask & 4096) != 0 ? entity.switchOn : switchOn);
    }

    /**
     * Returns the same value as getItemType and component1.
     */
    public final int getType() {
        return this.type;
    }

    @NotNull
    public final String getUpdateDate() {
        return this.updateDate;
    }

    /**
     * Each String setter rejects null under the property label "<set-?>", keeping the non-null
     * state the constructor checked. hashCode calls hashCode() on every String field and would
     * fail on a null.
     */
    public final void setBrand(@NotNull String brand) {
        Intrinsics.checkNotNullParameter(brand, "<set-?>");
        this.brand = brand;
    }

    public final void setBrandDes(@NotNull String brandDes) {
        Intrinsics.checkNotNullParameter(brandDes, "<set-?>");
        this.brandDes = brandDes;
    }

    public final void setContent(@NotNull String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setIncrease(@NotNull String increase) {
        Intrinsics.checkNotNullParameter(increase, "<set-?>");
        this.increase = increase;
    }

    public final void setIncreaseTime(@NotNull String increaseTime) {
        Intrinsics.checkNotNullParameter(increaseTime, "<set-?>");
        this.increaseTime = increaseTime;
    }

    public final void setIncreaseTwo(@NotNull String increaseTwo) {
        Intrinsics.checkNotNullParameter(increaseTwo, "<set-?>");
        this.increaseTwo = increaseTwo;
    }

    public final void setSource(@NotNull String source) {
        Intrinsics.checkNotNullParameter(source, "<set-?>");
        this.source = source;
    }

    public final void setSubtitle(@NotNull String subtitle) {
        Intrinsics.checkNotNullParameter(subtitle, "<set-?>");
        this.subtitle = subtitle;
    }

    public final void setSwitch(boolean switchOn) {
        this.switchOn = switchOn;
    }

    public final void setTextLineCount(int textLineCount) {
        this.textLineCount = textLineCount;
    }

    public final void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setUpdateDate(@NotNull String updateDate) {
        Intrinsics.checkNotNullParameter(updateDate, "<set-?>");
        this.updateDate = updateDate;
    }

    /**
     * component1 to component13 return the fields in constructor order, from type to switchOn,
     * which is the order Kotlin destructuring of this entity reads.
     */
    public final int component1() {
        return this.type;
    }

    @NotNull
    public final String component10() {
        return this.content;
    }

    @NotNull
    public final String component11() {
        return this.updateDate;
    }

    public final int component12() {
        return this.textLineCount;
    }

    public final boolean component13() {
        return this.switchOn;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FundRecommendListEntity)) {
            return false;
        }
        FundRecommendListEntity fundRecommendListEntity = (FundRecommendListEntity) obj;
        // Compares all thirteen fields, with strings compared by value through the null-tolerant
        // Intrinsics.areEqual. The instanceof check before the cast keeps any other type,
        // including null, from matching.
        return this.type == fundRecommendListEntity.type && Intrinsics.areEqual(this.title, fundRecommendListEntity.title) && Intrinsics.areEqual(this.source, fundRecommendListEntity.source) && Intrinsics.areEqual(this.increase, fundRecommendListEntity.increase) && Intrinsics.areEqual(this.increaseTime, fundRecommendListEntity.increaseTime) && Intrinsics.areEqual(this.brand, fundRecommendListEntity.brand) && Intrinsics.areEqual(this.brandDes, fundRecommendListEntity.brandDes) && Intrinsics.areEqual(this.subtitle, fundRecommendListEntity.subtitle) && Intrinsics.areEqual(this.increaseTwo, fundRecommendListEntity.increaseTwo) && Intrinsics.areEqual(this.content, fundRecommendListEntity.content) && Intrinsics.areEqual(this.updateDate, fundRecommendListEntity.updateDate) && this.textLineCount == fundRecommendListEntity.textLineCount && this.switchOn == fundRecommendListEntity.switchOn;
    }

    @NotNull
    public final String component2() {
        return this.title;
    }

    @NotNull
    public final String component3() {
        return this.source;
    }

    @Override
    public int getItemType() {
        // Returns the type given at construction. Multi-item adapters from the com.chad adapter
        // library read this value to choose the item's layout.
        return this.type;
    }

    @NotNull
    public final String component4() {
        return this.increase;
    }

    @Override
    public int hashCode() {
        // Folds the same thirteen fields as equals, in constructor order, as h = h * 31 +
        // fieldHash, starting from the type's hash, so equal entities hash alike. Every field
        // except type can be set, so the hash stays the same only while those fields are
        // unchanged.
        return (((((((((((((((((((((((Integer.hashCode(this.type) * 31) + this.title.hashCode()) * 31) + this.source.hashCode()) * 31) + this.increase.hashCode()) * 31) + this.increaseTime.hashCode()) * 31) + this.brand.hashCode()) * 31) + this.brandDes.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + this.increaseTwo.hashCode()) * 31) + this.content.hashCode()) * 31) + this.updateDate.hashCode()) * 31) + Integer.hashCode(this.textLineCount)) * 31) + Boolean.hashCode(this.switchOn);
    }

    @NotNull
    public final String component5() {
        return this.increaseTime;
    }

    @NotNull
    public final String component6() {
        return this.brand;
    }

    @NotNull
    public final String component7() {
        return this.brandDes;
    }

    @NotNull
    public final String component8() {
        return this.subtitle;
    }

    @NotNull
    public final String component9() {
        return this.increaseTwo;
    }

    @NotNull
    public final FundRecommendListEntity copy(int type, @NotNull String title, @NotNull String source, @NotNull String increase, @NotNull String increaseTime, @NotNull String brand, @NotNull String brandDes, @NotNull String subtitle, @NotNull String increaseTwo, @NotNull String content, @NotNull String updateDate, int textLineCount, boolean switchOn) {
        // Checks each String itself, and the constructor then checks them again. copy$default
        // reaches this method with values already filled in from the entity.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(increase, "increase");
        Intrinsics.checkNotNullParameter(increaseTime, "increaseTime");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(brandDes, "brandDes");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(increaseTwo, "increaseTwo");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(updateDate, "updateDate");
        return new FundRecommendListEntity(type, title, source, increase, increaseTime, brand, brandDes, subtitle, increaseTwo, content, updateDate, textLineCount, switchOn);
    }

    @NotNull
    public final String getBrand() {
        return this.brand;
    }

    @NotNull
    public final String getBrandDes() {
        return this.brandDes;
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    @NotNull
    public final String getIncrease() {
        return this.increase;
    }

    @NotNull
    public final String getIncreaseTime() {
        return this.increaseTime;
    }

    @Override
    @NotNull
    public String toString() {
        // switchOn appears under the label switch, matching its accessor names rather than the
        // field name.
        return "FundRecommendListEntity(type=" + this.type + ", title=" + this.title + ", source=" + this.source + ", increase=" + this.increase + ", increaseTime=" + this.increaseTime + ", brand=" + this.brand + ", brandDes=" + this.brandDes + ", subtitle=" + this.subtitle + ", increaseTwo=" + this.increaseTwo + ", content=" + this.content + ", updateDate=" + this.updateDate + ", textLineCount=" + this.textLineCount + ", switch=" + this.switchOn + ")";
    }

    @NotNull
    public final String getIncreaseTwo() {
        return this.increaseTwo;
    }

    @NotNull
    public final String getSource() {
        return this.source;
    }

    @NotNull
    public final String getSubtitle() {
        return this.subtitle;
    }

    public final boolean getSwitch() {
        return this.switchOn;
    }

    public final int getTextLineCount() {
        return this.textLineCount;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    /**
     * Each of the ten Strings is checked before any field is assigned, so a null fails the call
     * with that parameter's name and no instance results.
     */
    public FundRecommendListEntity(int type, @NotNull String title, @NotNull String source, @NotNull String increase, @NotNull String increaseTime, @NotNull String brand, @NotNull String brandDes, @NotNull String subtitle, @NotNull String increaseTwo, @NotNull String content, @NotNull String updateDate, int textLineCount, boolean switchOn) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(increase, "increase");
        Intrinsics.checkNotNullParameter(increaseTime, "increaseTime");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(brandDes, "brandDes");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(increaseTwo, "increaseTwo");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(updateDate, "updateDate");
        this.type = type;
        this.title = title;
        this.source = source;
        this.increase = increase;
        this.increaseTime = increaseTime;
        this.brand = brand;
        this.brandDes = brandDes;
        this.subtitle = subtitle;
        this.increaseTwo = increaseTwo;
        this.content = content;
        this.updateDate = updateDate;
        this.textLineCount = textLineCount;
        this.switchOn = switchOn;
    }

    /**
     * Kotlin default-argument entry point: a set mask bit replaces that argument with 0, "" or
     * false, using the same bit order as copy$default. For example, mask 3 gives type 0 and title
     * "" and keeps the other eleven arguments as passed. The marker only separates this signature
     * from the main constructor.
     */
    public FundRecommendListEntity(int type, String title, String source, String increase, String increaseTime, String brand, String brandDes, String subtitle, String increaseTwo, String content, String updateDate, int textLineCount, boolean switchOn, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : type, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : source, (mask & 8) != 0 ? "" : increase, (mask & 16) != 0 ? "" : increaseTime, (mask & 32) != 0 ? "" : brand, (mask & 64) != 0 ? "" : brandDes, (mask & 128) != 0 ? "" : subtitle, (mask & 256) != 0 ? "" : increaseTwo, (mask & 512) != 0 ? "" : content, (mask & 1024) != 0 ? "" : updateDate, (mask & 2048) != 0 ? 0 : textLineCount, (mask & 4096) != 0 ? false : switchOn);
    }
}
