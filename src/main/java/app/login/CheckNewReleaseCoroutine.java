/*
 * Runs the login screen's release check as a coroutine body. On its first pass it builds an
 * ApiClient from the activity's application context and asks it to fetch the latest release,
 * passing a ReleaseCheckCallback that decides what the activity shows next. create and invoke
 * follow the suspend-lambda protocol, so each launch gets a fresh instance whose label starts at
 * 0. The label tells invokeSuspend whether this is a first call or a resume after fetchRelease
 * suspended.
 */
package app.login;

import android.content.Context;

import crypto.StringDecryptor;
import app.media.ApiClient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import lu.xu.ry.LoginActivity;

@DebugMetadata(
   c = "lu.xu.ry.LoginActivity$checkNewRelease$1",
   f = "LoginActivity.kt",
   l = 136,
   m = "invokeSuspend"
)
public final class CheckNewReleaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume point: 0 before the fetch starts and 1 once fetchRelease has been called;
    * invokeSuspend rejects any other value with an IllegalStateException.
    */
   public int label;
   public final LoginActivity activity;

   public CheckNewReleaseCoroutine(LoginActivity activity, Continuation<? super CheckNewReleaseCoroutine> continuation) {
      // Arity 2 matches invoke, which takes a scope and a continuation.
      super(2, (Continuation) continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
      return (Continuation) new CheckNewReleaseCoroutine(activity, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // Each invocation runs on a newly created instance rather than on this one, so repeated
      // launches never share a label.
      return ((CheckNewReleaseCoroutine) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      // Resuming at label 1 only rethrows a failed result; the callback has already done its work
      // inside fetchRelease.
      if (label != 0) {
         if (label != 1) {
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            throw new IllegalStateException(message);
         }

         ResultKt.throwOnFailure(o);
      } else {
         ResultKt.throwOnFailure(o);
         LoginActivity activity = this.activity;
         Context applicationContext = activity.getApplicationContext();
         Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
         ApiClient client = new ApiClient(applicationContext);
         ReleaseCheckCallback callback = new ReleaseCheckCallback(activity);
         // The label is set before the call so that, if fetchRelease suspends and later resumes
         // this continuation, the next invokeSuspend takes the resume branch instead of starting a
         // second fetch.
         this.label = 1;
         // The COROUTINE_SUSPENDED marker is passed up so the caller waits. Any other return means
         // the fetch finished without suspending, and the body falls through to Unit.
         if (client.fetchRelease(callback, this) == suspended) {
            return suspended;
         }
      }

      return Unit.INSTANCE;
   }
}
