package com.pelnotor.nicaifu.ui.modules.fund;

import org.jetbrains.annotations.NotNull;

import unnamed.x70;
import unnamed.z70;

public enum FundRecommendType {

    /**
     * Entities store these numbers, not the constants, so each value must stay distinct.
     */
    STYLE_ONE(1),
    STYLE_TWO(2);

    private static final x70 $ENTRIES = z70.c(values());

    private final int type;

    FundRecommendType(int type) {
        this.type = type;
    }

    @NotNull
    public static x70<FundRecommendType> getEntries() {
        return $ENTRIES;
    }

    public final int getType() {
        return this.type;
    }
}
