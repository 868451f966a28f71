/*
 * Starts LoginActivity in a new task when a broadcast arrives whose action equals a string from
 * StringDecryptor and the stored LAUNCH_AT_BOOT preference is true.
 */
package lu.xu.ry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import lu.xu.ry.utils.Preferences;

import app.download.EncryptedPrefs;

import crypto.StringDecryptor;

public final class LaunchAtBootReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      EncryptedPrefs preferences = new Preferences();
      if (Intrinsics.areEqual(intent.getAction(), StringDecryptor.decrypt(new byte[0], new byte[0]))) {
         // The default of false means nothing launches until the option has been saved as true.
         if (preferences.sharedPreferences.getBoolean(Preferences.LAUNCH_AT_BOOT, false)) {
            Intent launchIntent = new Intent(context, LoginActivity.class);
            // NEW_TASK is required because a receiver's Context is not an Activity.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchIntent);
         }
      }
   }
}
