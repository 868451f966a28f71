/*
 * Pushes one integer into an activity's views, with mode choosing the target. Mode 0 casts the
 * activity to LoginActivity and sets its counter text. Any other mode casts it to UpdaterActivity,
 * moves the progress bar to the value and shows the value in the formatted update_progress label.
 * As a Runnable, it can be posted to the main thread, where view updates must happen. The
 * activity's class must match the mode, or run throws ClassCastException.
 */
package app.login;

import lu.xu.ry.R;
import lu.xu.ry.LoginActivity;
import lu.xu.ry.UpdaterActivity;

import app.binding.InputFieldViews;
import app.binding.UpdaterViews;
import crypto.StringDecryptor;
import kotlin.jvm.internal.Intrinsics;

public final class UiUpdateRunnable implements Runnable {
   /**
    * 0 selects the login counter; any other value selects the updater's progress views.
    */
   public final int mode;
   public final androidx.activity.ComponentActivity activity;
   public final int value;

   public UiUpdateRunnable(androidx.activity.ComponentActivity activity, int value, int mode) {
      this.mode = mode;
      this.activity = activity;
      this.value = value;
   }

   @Override
   public final void run() {
      int value = this.value;
      androidx.activity.ComponentActivity target = activity;
      switch (mode) {
         case 0: {
            String activityName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            LoginActivity loginActivity = (LoginActivity) target;
            Intrinsics.checkNotNullParameter(loginActivity, activityName);
            InputFieldViews binding = loginActivity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
               throw null;
            }
            // TextView.setText(int) treats its argument as a string resource id, so in this mode
            // value is looked up as a resource rather than printed as a number.
            binding.counter.setText(value);
            return;
         }
         default: {
            String activityName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            UpdaterActivity updaterActivity = (UpdaterActivity) target;
            Intrinsics.checkNotNullParameter(updaterActivity, activityName);
            UpdaterViews binding = updaterActivity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
               throw null;
            }
            // Example: with value 42, the bar moves to 42 of its maximum and the label shows
            // update_progress formatted with 42.
            binding.progressBar.setProgress(value);
            // The binding is read again and checked again before the label is set.
            UpdaterViews currentBinding = updaterActivity.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
               throw null;
            }
            String progressLabel = updaterActivity.getString(R.string.update_progress, Integer.valueOf(value));
            currentBinding.progressText.setText(progressLabel);
            return;
         }
      }
   }
}
