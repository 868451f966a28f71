package app.lifecycle;

import androidx.lifecycle.s_2;
import androidx.lifecycle.t_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import runtime.EffectScope;
import runtime.Timeline;

import crypto.StringDecryptor;

import ui.ReleaseRequest;

public final class ViewSetupLambda extends Lambda implements Function1 {
    public final Timeline callback;
    public final Timeline state;

    public ViewSetupLambda(Timeline state, Timeline callback) {
        super(1);
        this.state = state;
        this.callback = callback;
    }

    @Override // Function1
    public final Object invoke(final Object obj) {
        EffectScope scope = (EffectScope) obj;
        Intrinsics.checkNotNullParameter(scope, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        final t_2 lifecycle = ((s_2) state.getValue()).Q();
        OnCreateObserver observer = new OnCreateObserver(this.callback);
        lifecycle.a(observer);
        return new ReleaseRequest(lifecycle, 1, observer);
    }
}
