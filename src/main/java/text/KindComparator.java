/*
 * Serves two orderings chosen by kind: StreamGroup names case-insensitively, or Pairs by their
 * Float second value from largest to smallest.
 */
package text;

import kotlin.jvm.internal.Intrinsics;

import kotlin.comparisons.ComparisonsKt;

import app.stream.model.StreamGroup;

import kotlin.Pair;

import java.util.Comparator;
import java.util.Locale;

/**
 * Comparator for sorting groups by name (kind 0) or pairs by descending Float second value (Ktor's HttpPlainText
 * charset qualities)
 */
public final class KindComparator implements Comparator {
    /**
     * Selects the ordering: 0 picks names, and every other value picks the Float ordering.
     */
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second){
        switch (this.kind) {
            case 0: {
                String name = ((StreamGroup) first).name;
                String otherLower = null;
                String lower;
                if (name != null) {
                    lower = name.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                } else {
                    lower = null;
                }
                String otherName = ((StreamGroup) second).name;
                if (otherName != null) {
                    otherLower = otherName.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(otherLower, "toLowerCase(...)");
                }
                // Null names sort first, and Locale.ROOT keeps the lowering independent of the
                // device locale.
                return ComparisonsKt.compareValues(lower, otherLower);
            }
            default:
                // Arguments are swapped to reverse the order: for (a, 0.5) and (b, 0.9) it
                // compares 0.9 with 0.5, gets a positive value and puts b first; null Floats sort
                // last.
                return ComparisonsKt.compareValues((Float) ((Pair) second).getSecond(), (Float) ((Pair) first).getSecond());
        }
    }
}
