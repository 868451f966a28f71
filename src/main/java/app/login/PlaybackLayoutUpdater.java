package app.login;

import A.q0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import crypto.StringDecryptor;
import kotlin.jvm.functions.Function1;

// Links the scope's anchors to those of its container and of the given reference.
public final class PlaybackLayoutUpdater extends Lambda implements Function1 {
    public final a1.e_2 layout;

    public PlaybackLayoutUpdater(a1.e_2 layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object obj) {
        a1.d_2 scope = (a1.d_2) obj;
        Intrinsics.checkNotNullParameter(scope, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        a1.e_2 parent = scope.c;
        q0_2.p(scope.e, parent.c, 0.0F, 6);
        B7.p_2.B(scope.d, parent.b);
        B7.p_2.B(scope.f, parent.d);
        q0_2.p(scope.g, this.layout.c, 0.0F, 6);
        scope.b.add(new O0.l_2(scope, 1, new a1.p_2(a1.o_2.f)));
        return Unit.INSTANCE;
    }
}
