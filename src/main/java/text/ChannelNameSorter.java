/*
 * Orders StreamItem objects by lower-cased name exactly as ChannelNameComparator does, with null
 * names first.
 */
package text;

import kotlin.jvm.internal.Intrinsics;

import kotlin.comparisons.ComparisonsKt;

import app.stream.model.StreamItem;

import java.util.Comparator;
import java.util.Locale;

public final class ChannelNameSorter<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second){
        String name = ((StreamItem) first).name;
        String otherLower = null;
        String lower;
        if (name != null) {
            // Lowering with Locale.ROOT makes "Zed" and "zed" compare equal on any device locale.
            lower = name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        } else {
            lower = null;
        }

        String otherName = ((StreamItem) second).name;
        if (otherName != null) {
            otherLower = otherName.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(otherLower, "toLowerCase(...)");
        }

        // Null sorts before any name; e.g. null against "a" is negative, and "B" against "a" is
        // positive.
        return ComparisonsKt.compareValues(lower, otherLower);
    }
}
