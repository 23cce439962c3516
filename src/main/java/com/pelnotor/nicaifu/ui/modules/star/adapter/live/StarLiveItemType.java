/*
 * Names the two row kinds of the outer live list by their view type ids: 1 for the broadcast block
 * and 2 for the playback pager.
 */
package com.pelnotor.nicaifu.ui.modules.star.adapter.live;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;


public enum StarLiveItemType {

    HOT_BROADCAST_TYPE(1),

    PLAYBACK_TYPE(2);

    private final int type;


    StarLiveItemType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    @NotNull
    public static EnumEntries<StarLiveItemType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), so getEntries returns the constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
