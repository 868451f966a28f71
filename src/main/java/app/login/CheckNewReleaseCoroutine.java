package app.login;

import android.content.Context;

import crypto.StringDecryptor;
import app.media.ApiClient;

import lu.xu.ry.LoginActivity;

@s6.e_2(
   c = "lu.xu.ry.LoginActivity$checkNewRelease$1",
   f = "LoginActivity.kt",
   l = 136,
   m = "invokeSuspend"
)
public final class CheckNewReleaseCoroutine extends s6.i_2 implements z6.p_2 {
   public int label;
   public final LoginActivity activity;

   public CheckNewReleaseCoroutine(LoginActivity activity, q6.d_2<? super CheckNewReleaseCoroutine> continuation) {
      this.activity = activity;
      super(2, (q6.d_2) continuation);
   }

   @Override
   public final q6.d_2<m6.B_2> a(Object o, q6.d_2<?> continuation) {
      return (q6.d_2<m6.B_2>) (q6.d_2) new CheckNewReleaseCoroutine(activity, (q6.d_2) continuation);
   }

   @Override
   public final Object g(Object o, Object o1) {
      return ((CheckNewReleaseCoroutine) (Object) a((K6.D_2) o, (q6.d_2) o1)).n(m6.B_2.a);
   }

   @Override
   public final Object n(Object o) {
      r6.a_2 suspended = r6.a_2.COROUTINE_SUSPENDED;
      int label = this.label;
      if (label != 0) {
         if (label != 1) {
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            throw new IllegalStateException(message);
         }

         m6.o_2.b(o);
      } else {
         m6.o_2.b(o);
         LoginActivity activity = this.activity;
         Context applicationContext = activity.getApplicationContext();
         A6.m_2.e(applicationContext, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
         ApiClient client = new ApiClient(applicationContext);
         ReleaseCheckCallback callback = new ReleaseCheckCallback(activity);
         this.label = 1;
         if (client.fetchSession(callback, this) == suspended) {
            return suspended;
         }
      }

      return m6.B_2.a;
   }
}
