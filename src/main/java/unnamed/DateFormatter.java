package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats epoch milliseconds as a day, e.g. 2024.09.02. */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(long time) {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date(time));
    }
}
