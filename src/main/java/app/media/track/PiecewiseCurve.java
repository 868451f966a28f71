package app.media.track;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class PiecewiseCurve implements DoubleFunction, ObserverHandle {
    public final Object source;

    public PiecewiseCurve(Object source) {
        this.source = source;
    }

    // Removes the first occurrence of the wrapped function from the shared list.
    @Override
    public void dispose() {
        Lambda listener = (Lambda) this.source;
        // Holding the snapshot lock keeps concurrent removals from each rebuilding the list and
        // losing the other's change.
        synchronized (SnapshotKt.getLock()) {
            // Compose keeps the observer list private, so it is reached by reflection.
            Field observers;
            Iterable list;
            try {
                observers = SnapshotKt.class.getDeclaredField("applyObservers");
                observers.setAccessible(true);
                list = (List) observers.get(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            Intrinsics.checkNotNullParameter(list, "<this>");
            // A new list replaces the observer list instead of the old one being edited, so anyone holding the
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
            try {
                observers.set(null, arrayList);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    // Power curve above the threshold, linear segment below it.
    @Override
    public double invoke(double x) {
        TransferParameters curveParams = (TransferParameters) this.source;
        double b = curveParams.getA();
        // For example, e = 2 and d = 3 give a threshold of 6, and x = 6 takes the power branch.
        double threshold = curveParams.getD() * curveParams.getC();
        return x >= threshold ? (Math.pow(x - curveParams.getE(), 1.0d / curveParams.getGamma()) - curveParams.getB()) / b : (x - curveParams.getF()) / curveParams.getC();
    }

    public PiecewiseCurve(Function2 function) {
        this.source = (Lambda) function;
    }
}
