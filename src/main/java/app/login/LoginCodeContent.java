package app.login;

import O.l0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Lays out an image and a text line in a constraint layout; the text
 * is built by TextLabelComposable from messages.
 */
public final class LoginCodeContent extends Lambda implements Function2 {

    public final a1.j listState;
    public final Function0 onBack;
    public final l0_2 messages;

    public LoginCodeContent(a1.j listState, Function0 onBack,
                                l0_2 messages) {
        super(2);
        this.listState = listState;
        this.onBack = onBack;
        this.messages = messages;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        O.j composer = (O.j) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
            composer.e();
        } else {
            this.listState.a.clear();
            this.listState.c = 0;

            composer.G(-270095577);
            a1.j craftsFlowKey = this.listState;
            if (craftsFlowKey.b == null) {
                craftsFlowKey.b = craftsFlowKey.new b_2();
            }
            a1.e_2 iconModifier = craftsFlowKey.b();
            a1.e_2 rowModifier = craftsFlowKey.b();

            m0.b_2 backgroundImage = E0.d_2.a(2131231013, composer);

            x0.g_2 centerAlignment = x0.g_2.a_2.c;
            a0.h_2.a_2 modifier = a0.h_2.a_2.a;

            composer.G(-270095265);
            boolean existingIdentityModifier = composer.F(rowModifier);
            Object changedSize = composer.g();

            if (existingIdentityModifier || changedSize == O.j.a_2.a) {
                changedSize = new PlaybackLayoutUpdater(rowModifier);
                composer.x(changedSize);
            }

            Function1 layoutPadding = (Function1) changedSize;
            composer.w();

            w.L_2.a(backgroundImage,
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.a(a1.j.a(modifier, iconModifier, layoutPadding)), 20),
                    null, centerAlignment, 0.0f, null, composer, 24632);

            L.H_2.a(a1.j.a(modifier, rowModifier, SubtitleLayoutUpdater.INSTANCE), null, null, null, null,
                    W.b_2.c(1507340473, new TextLabelComposable(this.messages), composer), composer, 196608);
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
