/*
 * Two row styles with the codes 1 and 2. RecommendTabFragment and RecommendTabItem pass these
 * codes as the first argument of each FundRecommendListEntity.
 */
package com.pelnotor.nicaifu.ui.modules.fund;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;


public enum FundRecommendType {

    STYLE_ONE(1),
    STYLE_TWO(2);

    /**
     * The entries list is built once from values() when the enum class loads.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int type;

    FundRecommendType(int type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<FundRecommendType> getEntries() {
        return $ENTRIES;
    }

    public final int getType() {
        return this.type;
    }
}
