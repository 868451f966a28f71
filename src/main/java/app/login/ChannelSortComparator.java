/*
 * Compares two channels by their sortn values through Kotlin's compareValues, which places a null
 * sortn before any non-null one.
 */
package app.login;

import java.util.Comparator;

import app.model.Channel;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders channels by their sort field.
 */
public final class ChannelSortComparator<T> implements Comparator {
    @Override
    public final int compare(final Object t, final Object t2) {
        return ComparisonsKt.compareValues(
                ((Channel)t).getSortn(),
                ((Channel)t2).getSortn()
        );
    }
}
