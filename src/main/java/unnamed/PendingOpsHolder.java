package unnamed;

import com.pelnotor.nicaifu.ui.newhome.data.ChooseFundDataEntity;

/**
 * What the home page has still to act on when it shows again: a fund chosen on the fund chooser
 * page (add or replace a briefing card), and whether a tab-bar scroll is pending.
 */
public final class PendingOpsHolder {
    private static ChooseFundDataEntity chooseFund;
    private static boolean pending;

    private PendingOpsHolder() {
    }

    public static void complete(ChooseFundDataEntity ops) {
        chooseFund = ops;
    }

    public static ChooseFundDataEntity getChooseFund() {
        return chooseFund;
    }

    public static ChooseFundDataEntity getCurrent() {
        return chooseFund;
    }

    public static void setChooseFund(ChooseFundDataEntity ops) {
        chooseFund = ops;
    }

    public static boolean isPending() {
        return pending;
    }

    public static void setPending(boolean value) {
        pending = value;
    }
}
