/*
 * A dialog button handler that calls switchChannel(0) on the PlayerActivity it was built with and
 * then dismisses the dialog. Because the activity is fixed at construction, each listener serves
 * one player screen.
 */
package app.login;

import android.content.DialogInterface;

import crypto.StringDecryptor;

import lu.xu.ry.PlayerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NextChannelClickListener implements DialogInterface.OnClickListener {
   public final PlayerActivity activity;

   public NextChannelClickListener(PlayerActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      String activityName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
      PlayerActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, activityName);
      // switchChannel runs first, so the dialog is still showing while it executes.
      activity.switchChannel(0);
      dialog.dismiss();
   }
}
