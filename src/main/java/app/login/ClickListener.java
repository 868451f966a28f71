/*
 * One click handler serves two unrelated views, and mode chooses between them. Mode 0 treats the
 * target as the LoginActivity and submits the trimmed text of its input field. Every other mode
 * treats the target as a SwitchCompat and copies its checked state into the static
 * SettingsFragment.limitColumns flag. The target's real class must match the mode, or the cast in
 * onClick throws ClassCastException.
 */
package app.login;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.binding.InputFieldViews;
import crypto.StringDecryptor;
import app.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import lu.xu.ry.LoginActivity;

public final class ClickListener implements View.OnClickListener {
   public final int mode;
   /**
    * Typed as KeyEvent.Callback because both Activity and View implement it, which lets one field
    * hold either target.
    */
   public final KeyEvent.Callback target;

   public ClickListener(KeyEvent.Callback callback, int mode) {
      this.mode = mode;
      this.target = callback;
   }

   @Override
   public final void onClick(View view) {
      KeyEvent.Callback target = this.target;
      switch (mode) {
         case 0: {
            String activityName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            LoginActivity activity = (LoginActivity) target;
            Intrinsics.checkNotNullParameter(activity, activityName);
            InputFieldViews binding = activity.binding;
            // If the binding has not been assigned yet, a click throws an uninitialized-property
            // exception instead of passing null on.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
               throw null;
            }
            // String.valueOf turns a null Editable into the text "null". Leading and trailing
            // whitespace is stripped before performLogin sees the input.
            activity.performLogin(StringsKt.trim(String.valueOf(binding.editText.getText())).toString());
            return;
         }
         default: {
            String switchName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            CompoundButton button = (SwitchCompat) target;
            Intrinsics.checkNotNullParameter(button, switchName);
            // The flag is static, so every reader of SettingsFragment sees the same value rather
            // than one stored per instance.
            SettingsFragment.limitColumns = button.isChecked();
            return;
         }
      }
   }
}
