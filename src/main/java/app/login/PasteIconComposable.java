package app.login;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PasteIconComposable extends Lambda implements Function2 {
   public static final PasteIconComposable instance = new PasteIconComposable(2);

   public PasteIconComposable(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      O.j composer = (O.j) o;
      // Skip when nothing changed and the composer allows skipping
      if ((((Number) o1).intValue() & 0xb) == 2 && composer.z()) {
         composer.e();
      } else {
         // Build the icon once and cache it
         n0.d_2 icon = J.a_2.a;
         if (icon == null) {
            n0.d_2.a_2 builder = new n0.d_2.a_2("Filled.ContentPaste", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = n0.l_2.a;
            h0.V_2 fill = new h0.V_2(h0.v_2.b);
            n0.e_2 path = new n0.e_2();
            path.d(19.0F, 2.0F);
            path.b(-4.18F);
            ArrayList<n0.g_2> nodes = path.a;
            nodes.add(new n0.g_2.c_2(14.4F, 0.84F, 13.3F, 0.0F, 12.0F, 0.0F));
            path.a(-1.3F, 0.0F, -2.4F, 0.84F, -2.82F, 2.0F);
            path.c(5.0F, 2.0F);
            path.a(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.e(16.0F);
            path.a(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.b(14.0F);
            path.a(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.c(21.0F, 4.0F);
            path.a(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            n0.g_2.b_2 close = n0.g_2.b_2.c;
            nodes.add(close);
            path.d(12.0F, 2.0F);
            path.a(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
            nodes.add(new n0.g_2.p_2(-0.45F, 1.0F, -1.0F, 1.0F));
            nodes.add(new n0.g_2.p_2(-1.0F, -0.45F, -1.0F, -1.0F));
            nodes.add(new n0.g_2.p_2(0.45F, -1.0F, 1.0F, -1.0F));
            nodes.add(close);
            path.d(19.0F, 20.0F);
            path.c(5.0F, 20.0F);
            path.c(5.0F, 4.0F);
            path.b(2.0F);
            path.e(3.0F);
            path.b(10.0F);
            path.c(17.0F, 4.0F);
            path.b(2.0F);
            path.e(16.0F);
            nodes.add(close);
            n0.d_2.a_2.a(builder, nodes, fill);
            icon = builder.b();
            J.a_2.a = icon;
         }

         L.U_2.a(icon, null, 0L, composer, 48);
      }
      return Unit.INSTANCE;
   }
}
