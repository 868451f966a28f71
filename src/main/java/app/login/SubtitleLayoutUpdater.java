package app.login;

import A.q0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import crypto.StringDecryptor;
import kotlin.jvm.functions.Function1;

// Links the scope's start, end and bottom anchors to those of its container.
public final class SubtitleLayoutUpdater extends Lambda implements Function1 {
    public static final SubtitleLayoutUpdater INSTANCE = new SubtitleLayoutUpdater(1);

    public SubtitleLayoutUpdater(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        a1.d_2 scope = (a1.d_2) obj;
        Intrinsics.checkNotNullParameter(scope, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        a1.e_2 parent = scope.c;
        B7.p_2.B(scope.d, parent.b);
        B7.p_2.B(scope.f, parent.d);
        q0_2.p(scope.g, parent.e, 10, 4);
        return Unit.INSTANCE;
    }
}
