package app.lifecycle;

import androidx.lifecycle.l_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.s_2;

import kotlin.jvm.functions.Function0;

import runtime.Timeline;
import runtime.ValueSource;

import crypto.StringDecryptor;

public final class OnCreateObserver implements q_2 {

    public final Timeline owner;

    public OnCreateObserver(Timeline content) {
        this.owner = content;
    }

    @Override
    public final void g(s_2 source, final l_2.a_2 event) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        ValueSource current = this.owner;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        if (event == l_2.a_2.ON_CREATE) {
            ((Function0) current.getValue()).invoke();
        }
    }
}
