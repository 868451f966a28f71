package app.lifecycle;

import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import crypto.StringDecryptor;

public final class OnCreateObserver implements LifecycleEventObserver {

    public final State owner;

    public OnCreateObserver(State content) {
        this.owner = content;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, final Lifecycle.Event event) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        State current = this.owner;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        if (event == Lifecycle.Event.ON_CREATE) {
            ((Function0) current.getValue()).invoke();
        }
    }
}
