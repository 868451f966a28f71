/*
 * Lifecycle observer that invokes a callback held in a State when ON_CREATE arrives; it takes no
 * action for any other event.
 */
package app.lifecycle;

import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import crypto.StringDecryptor;

public final class OnCreateObserver implements LifecycleEventObserver {

    public final State onCreate;

    public OnCreateObserver(State onCreate) {
        this.onCreate = onCreate;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, final Lifecycle.Event event) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        // The callback is read from the State when the event arrives, so whatever function the
        // State holds at that moment is invoked.
        if (event == Lifecycle.Event.ON_CREATE) {
            ((Function0) this.onCreate.getValue()).invoke();
        }
    }
}
