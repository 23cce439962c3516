/*
 * Six sections of the fund screen, with codes 0 to 5 in declaration order. FundFragment builds one
 * FundEntity from each code, in this same order.
 */
package com.pelnotor.nicaifu.ui.modules.fund;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;


public enum FundType {

    /**
     * The codes are set explicitly, so reordering the constants does not change any code.
     */
    SEARCH(0),
    HEADER(1),
    BANNER(2),

    RECOMMENDATION_BANNER(3),

    /** 全部基金 推荐基金列表*/
    RECOMMENDATION_TAB(4),
    BOTTOM_LOGO(5);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    private FundType(int type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<FundType> getEntries() {
        return $ENTRIES;
    }

    public final int getType() {
        return this.type;
    }

}
