package app.login;

import A0.l1_2;

import L.A0_2;

import crypto.StringDecryptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ToolbarComposable extends Lambda implements Function3 {
   public static final ToolbarComposable instance = new ToolbarComposable(3);

   public ToolbarComposable(int arity) {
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
         A0_2.b(l1_2.y(2131886481, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      }
      return Unit.INSTANCE;
   }
}
