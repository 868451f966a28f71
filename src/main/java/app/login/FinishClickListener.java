/*
 * A dialog button handler that dismisses the dialog and then finishes the PlayerActivity it was
 * built with, so this button leaves the player screen. The parameter check only guards against a
 * null activity reference.
 */
package app.login;

import android.app.Activity;
import android.content.DialogInterface;

import crypto.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;

import lu.xu.ry.PlayerActivity;

public final class FinishClickListener implements DialogInterface.OnClickListener {
   public final PlayerActivity activity;

   public FinishClickListener(PlayerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      String activityName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
      Activity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, activityName);
      // Dismissing before finish keeps the dialog from being left attached to a window that is
      // going away.
      dialog.dismiss();
      activity.finish();
   }
}
