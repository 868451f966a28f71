package app.login;

import A0.l1_2;

import L.A0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DialogComposable extends Lambda implements Function2 {
   public static final DialogComposable instance = new DialogComposable(2);

   public DialogComposable(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      O.j composer = (O.j) o;
      // Skip when nothing changed and the composer allows skipping
      if ((((Number) o1).intValue() & 0xb) == 2 && composer.z()) {
         composer.e();
      } else {
         A0_2.b(l1_2.y(2131886500, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      }
      return Unit.INSTANCE;
   }
}
