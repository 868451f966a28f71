package app.media.track;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import Y.k_2;

import i0.i_2;
import i0.p_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class PiecewiseCurve implements i_2 {
    public final Object source;

    public PiecewiseCurve(Object source) {
        this.source = source;
    }

    // Removes the first occurrence of the wrapped function from the shared list.
    public void removeMatching() {
        Lambda listener = (Lambda) this.source;
        // Holding the lock on k_2.b keeps concurrent removals from each rebuilding the list and
        // losing the other's change.
        synchronized (k_2.b) {
            Iterable list = (List) k_2.g;
            Intrinsics.checkNotNullParameter(list, "<this>");
            // A new list replaces k_2.g instead of the old one being edited, so anyone holding the
            // old reference sees it unchanged.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            boolean removed = false;
            for (Object obj : list) {
                // Only the first match is dropped; any later duplicates stay in the list.
                if (!removed && Intrinsics.areEqual(obj, listener)) {
                    removed = true;
                } else {
                    arrayList.add(obj);
                }
            }
            k_2.g = arrayList;
            Unit unit = Unit.INSTANCE;
        }
    }

    // Power curve above the threshold, linear segment below it.
    @Override
    public double e(double x) {
        p_2 curveParams = (p_2) this.source;
        double b = curveParams.b;
        // For example, e = 2 and d = 3 give a threshold of 6, and x = 6 takes the power branch.
        double threshold = curveParams.e * curveParams.d;
        return x >= threshold ? (Math.pow(x - curveParams.f, 1.0d / curveParams.a) - curveParams.c) / b : (x - curveParams.g) / curveParams.d;
    }

    public PiecewiseCurve(Function2 function) {
        this.source = (Lambda) function;
    }
}
