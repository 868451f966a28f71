package app.login;

import A0.l1_2;

import L.A0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ButtonComposable extends Lambda implements Function2 {
   public static final ButtonComposable instance = new ButtonComposable(2);

   public ButtonComposable(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      O.j composer = (O.j) o;
      // Skip when nothing changed and the composer allows skipping
      if ((((Number) o1).intValue() & 0xb) == 2 && composer.z()) {
         composer.e();
      } else {
         A0_2.b(l1_2.y(2131886488, composer), androidx.compose.foundation.layout.d_2.a, 0L, l1_2.k(20), null, null, null, 0L, null, new T0.h_2(3), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130548);
      }
      return Unit.INSTANCE;
   }
}
