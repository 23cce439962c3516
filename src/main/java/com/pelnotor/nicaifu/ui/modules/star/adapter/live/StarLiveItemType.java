package com.pelnotor.nicaifu.ui.modules.star.adapter.live;

import org.jetbrains.annotations.NotNull;

import unnamed.x70;
import unnamed.z70;

/**
 * Row types of the live list; the ints are passed to addItemType and must stay distinct.
 */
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
    public static x70<StarLiveItemType> getEntries() {
        return $ENTRIES;
    }

    private static final x70 $ENTRIES = z70.c(values());
}
