package app.login;

import A0.I0_2;
import A0.M0_2;
import A0.h1_2;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import O.Composer;
import O.ComposerImpl;
import O.CompositionLocalMap;
import O.MutableState;
import O.ProvidableCompositionLocal;
import O.RecomposeScopeImpl;

import a0.ComposedModifierKt;
import a0.Modifier;

import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import lu.xu.ry.LoginFailureHandler;
import lu.xu.ry.R;
import lu.xu.ry.utils.Preferences;

import crypto.StringDecryptor;

import z0.g_2$a_2$a;
import z0.z_2$a;
import kotlin.jvm.functions.Function0;

public final class LoginScreenKt {
    public static final void LoginScreen(LoginFailureHandler loginFailureHandler, Composer composer, int i) {
        int i2;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(531803391);
        if ((i & 14) == 0) {
            i2 = i | (composerImplStartRestartGroup.changed(loginFailureHandler) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i2 & 11) != 2 || !composerImplStartRestartGroup.getSkipping()) {
            Preferences preferences = new Preferences();
            ProvidableCompositionLocal providableCompositionLocal = AndroidCompositionLocals_androidKt.LocalContext;
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            Context context = (Context) composerImplStartRestartGroup.consume(providableCompositionLocal);
            ProvidableCompositionLocal providableCompositionLocal2 = M0_2.d_4;
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            I0_2 localValue = (I0_2) composerImplStartRestartGroup.consume(providableCompositionLocal2);
            composerImplStartRestartGroup.startReplaceGroup(1762925930);
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            Object empty = Composer.Companion.Empty;
            O.o0_2 policy = O.o0_2.c;
            if (objRememberedValue == empty) {
                String sessionToken = preferences.getSessionToken();
                objRememberedValue = l4.a_2.M(sessionToken == null ? "" : sessionToken, policy);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            composerImplStartRestartGroup.end(false);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.b;
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            x0.B_2 measurePolicy = A.g_2.e(a0.b_2.a_2.a, false);
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            int currentCompositeKeyHash = composerImplStartRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(composerImplStartRestartGroup, fillMaxSize);
            z0.g_2.d_4.getClass();
            z_2$a constructor = z0.g_2.a_2.b_4;
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            // Box holding the background image
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(constructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            A0.l1_2.v(composerImplStartRestartGroup, measurePolicy, z0.g_2.a_2.e);
            A0.l1_2.v(composerImplStartRestartGroup, currentCompositionLocalMap, z0.g_2.a_2.d_4);
            g_2$a_2$a setCompositeKeyHash = z0.g_2.a_2.f;
            if (composerImplStartRestartGroup.inserting || !Intrinsics.areEqual(composerImplStartRestartGroup.rememberedValue(), currentCompositeKeyHash)) {
                D.c0_2.o(currentCompositeKeyHash, composerImplStartRestartGroup, currentCompositeKeyHash, setCompositeKeyHash);
            }
            A0.l1_2.v(composerImplStartRestartGroup, modifierMaterialized, z0.g_2.a_2.c_4);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            w.L_2.a(E0.d_2.a(R.drawable.ic_launcher_foreground, composerImplStartRestartGroup), fillMaxSize, null, x0.g_2.a_2.a, 0.0F, null, composerImplStartRestartGroup, 25016);
            float padding = A.Y_2.a;
            Modifier companion = Modifier.Companion;
            // Insets are only applied on API 30 and above
            Modifier modifierWithInsets = (Build.VERSION.SDK_INT >= 30 ? ComposedModifierKt.composed(companion, h1_2.f, A.V_2.f) : companion).then(fillMaxSize);
            composerImplStartRestartGroup.startReplaceableGroup(-270267587);
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            composerImplStartRestartGroup.startReplaceableGroup(-3687241);
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new a1.r_2();
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            composerImplStartRestartGroup.end(false);
            a1.r_2 measurer = (a1.r_2) objRememberedValue2;
            composerImplStartRestartGroup.startReplaceableGroup(-3687241);
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            Object objRememberedValue3 = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new a1.j();
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            composerImplStartRestartGroup.end(false);
            a1.j layoutScope = (a1.j) objRememberedValue3;
            composerImplStartRestartGroup.startReplaceableGroup(-3687241);
            StringDecryptor.decrypt(new byte[]{},
                    new byte[]{});
            Object objRememberedValue4 = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = l4.a_2.M(Boolean.FALSE, policy);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue4);
            }
            composerImplStartRestartGroup.end(false);
            Pair pairRememberLoginState = G6.o_2.D(layoutScope, (MutableState) objRememberedValue4, measurer, composerImplStartRestartGroup);
            x0.B_2 layoutMeasurePolicy = (x0.B_2) pairRememberLoginState.getFirst();
            Function0 onLayoutChanged = (Function0) pairRememberLoginState.getSecond();
            x0.v_2.a(G0.n_2.a(modifierWithInsets, new F0.h_2(4, measurer)),
                    W.b_2.b(composerImplStartRestartGroup, new LoginScreenContent(layoutScope, onLayoutChanged, mutableState, localValue, preferences, loginFailureHandler, context)), layoutMeasurePolicy, composerImplStartRestartGroup, 48);
            composerImplStartRestartGroup.end(false);
            composerImplStartRestartGroup.end(true);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composerImplStartRestartGroup.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.d = new LoginScreenRestart(loginFailureHandler, i);
        }
    }
}
