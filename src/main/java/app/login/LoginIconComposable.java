package app.login;

import java.util.ArrayList;

import crypto.StringDecryptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LoginIconComposable extends Lambda implements Function3 {
   public static final LoginIconComposable instance = new LoginIconComposable(3);

   public LoginIconComposable(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      A.H_2 scope = (A.H_2) o;
      O.j composer = (O.j) o1;
      int changed = ((Number) o2).intValue();
      Intrinsics.checkNotNullParameter(scope, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      // Skip when nothing changed and the composer allows skipping
      if ((changed & 0x51) == 16 && composer.z()) {
         composer.e();
      } else {
         // Build the icon once and cache it
         n0.d_2 icon = I.a_2.a;
         if (icon == null) {
            n0.d_2.a_2 builder = new n0.d_2.a_2("AutoMirrored.Filled.Login", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            int fillType = n0.l_2.a;
            h0.V_2 fill = new h0.V_2(h0.v_2.b);
            n0.e_2 path = new n0.e_2();
            path.d(11.0F, 7.0F);
            path.c(9.6F, 8.4F);
            ArrayList<n0.g_2> nodes = path.a;
            nodes.add(new n0.g_2.m_2(2.6F, 2.6F));
            nodes.add(new n0.g_2.d_2(2.0F));
            path.e(2.0F);
            path.b(10.2F);
            nodes.add(new n0.g_2.m_2(-2.6F, 2.6F));
            path.c(11.0F, 17.0F);
            nodes.add(new n0.g_2.m_2(5.0F, -5.0F));
            path.c(11.0F, 7.0F);
            n0.g_2.b_2 close = n0.g_2.b_2.c;
            nodes.add(close);
            path.d(20.0F, 19.0F);
            path.b(-8.0F);
            path.e(2.0F);
            path.b(8.0F);
            path.a(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            nodes.add(new n0.g_2.s_2(5.0F));
            path.a(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.b(-8.0F);
            path.e(2.0F);
            path.b(8.0F);
            nodes.add(new n0.g_2.s_2(19.0F));
            nodes.add(close);
            n0.d_2.a_2.a(builder, nodes, fill);
            icon = builder.b();
            I.a_2.a = icon;
         }

         L.U_2.a(icon, null, 0L, composer, 48);
      }
      return Unit.INSTANCE;
   }
}
