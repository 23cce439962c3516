/*
 * Immutable holder of one int that serves as this item's view type for a multi-item list adapter.
 * getItemType, getType and component1 all return that value, and equality and hashing depend on it
 * alone, so two instances with the same type are interchangeable.
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FundEntity implements MultiItemEntity {
    public final int type;

    public FundEntity(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public final int getType() {
        return type;
    }

    public final int component1() {
        return type;
    }

    @NotNull
    public final FundEntity copy(int type) {
        return new FundEntity(type);
    }

    /**
     * When bit 0 of mask is set, the type argument is replaced by the receiver's own, so mask 1
     * yields an equal copy and mask 0 uses the given type.
     */
    public static FundEntity copy$default(FundEntity fundEntity, int type, int mask, Object marker) {
        if ((mask & 1) != 0) {
            type = fundEntity.type;
        }
        return fundEntity.copy(type);
    }

    @NotNull
    public String toString() {
        return "FundEntity(type=" + this.type + ')';
    }

    public int hashCode() {
        return Integer.hashCode(this.type);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FundEntity)) {
            return false;
        }
        return this.type == ((FundEntity) other).type;
    }
}
