/*
 * Disposable-effect body that ties an ON_CREATE callback to the current lifecycle owner. Each time
 * the effect runs, it reads the owner from its State and registers an OnCreateObserver on that
 * owner's lifecycle. It then returns a disposal step that removes the same observer, so the
 * observer does not outlive the effect.
 */
package app.lifecycle;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import crypto.StringDecryptor;

public final class OnCreateEffect extends Lambda implements Function1 {
    public final State onCreate;
    public final State lifecycleOwner;

    public OnCreateEffect(State lifecycleOwner, State onCreate) {
        super(1);
        this.lifecycleOwner = lifecycleOwner;
        this.onCreate = onCreate;
    }

    @Override // Function1
    public final Object invoke(final Object obj) {
        DisposableEffectScope scope = (DisposableEffectScope) obj;
        Intrinsics.checkNotNullParameter(scope, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The owner is read when the effect runs, not when this object is built.
        final Lifecycle lifecycle = ((LifecycleOwner) lifecycleOwner.getValue()).getLifecycle();
        OnCreateObserver observer = new OnCreateObserver(this.onCreate);
        lifecycle.addObserver(observer);
        // The lifecycle and the observer are captured, so disposal removes exactly the instance
        // added above from the same lifecycle.
        return scope.onDispose(() -> { lifecycle.removeObserver(observer); return Unit.INSTANCE; });
    }
}
