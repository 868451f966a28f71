package app.login;

import A0.l1_2;

import L.A0_2;

public final class DialogComposable extends A6.o_2 implements z6.p_2 {
   public static final DialogComposable instance = new DialogComposable(2);

   public DialogComposable(int arity) {
      super(arity);
   }

   @Override
   public final Object g(Object o, Object o1) {
      O.j composer = (O.j) o;
      // Skip when nothing changed and the composer allows skipping
      if ((((Number) o1).intValue() & 0xb) == 2 && composer.z()) {
         composer.e();
      } else {
         A0_2.b(l1_2.y(2131886500, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      }
      return m6.B_2.a;
   }
}
