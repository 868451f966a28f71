package app.login;

import A0.l1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import L.A0_2;
import kotlin.Unit;
import O.Composer;
import crypto.StringDecryptor;
import kotlin.jvm.functions.Function3;

// Renders the text whose resource id is held by the given state, with padding around it.
public final class TextLabelComposable extends Lambda implements Function3 {
    public final O.l0_2 state;

    public TextLabelComposable(O.l0_2 stateHolder) {
        super(3);
        this.state = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        A.l_2 scope = (A.l_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if ((intValue & 81) != 16 || !composer.z()) {
            String y = l1_2.y(this.state.g(), composer);
            a0.h_2.a_2 modifier = a0.h_2.a_2.a;
            A0_2.b(y, androidx.compose.foundation.layout.c_2.e(modifier, 16, 4, 16, 6), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
        } else {
            composer.e();
        }
        return Unit.INSTANCE;
    }
}
