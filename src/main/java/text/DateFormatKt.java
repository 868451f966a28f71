package text;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatKt {
    /**
     * Format a timestamp using the given pattern
     * @param timestamp The timestamp in seconds or milliseconds; values below 10^12 are taken as seconds
     * @param pattern SimpleDateFormat pattern string
     * @return Formatted date string
     */
    @SuppressLint("SimpleDateFormat")
    public static final String formatTimestamp(long timestamp, String pattern){
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        String formatted = formatter.format(new Date(timestamp / 1_000_000_000L < 1000L ? timestamp * 1000 : timestamp));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }
}
