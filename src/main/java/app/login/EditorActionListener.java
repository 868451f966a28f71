/*
 * Submits the login from the keyboard. When the soft keyboard's Done action or a hardware Enter
 * key reaches the edit text, it hides the keyboard if one is attached and passes the trimmed text
 * to LoginActivity.performLogin. Those cases return true, which consumes the event. Every other
 * action returns false, so the default editor handling still runs.
 */
package app.login;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import crypto.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import lu.xu.ry.LoginActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
   public final LoginActivity activity;
   public final TextInputEditText editText;

   public EditorActionListener(LoginActivity activity, TextInputEditText editText) {
      this.activity = activity;
      this.editText = editText;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      boolean handled = false;
      String activityName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
      LoginActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, activityName);
      StringDecryptor.decrypt(new byte[]{}, new byte[]{});
      TextInputEditText editText = this.editText;
      // IME "done" action or the Enter key submits the login; event is null for IME actions
      if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
         // The cast below needs this lookup to return the input method manager. checkNotNull fails
         // fast if getSystemService returns null.
         Object systemService = activity.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
         Intrinsics.checkNotNull(systemService, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
         InputMethodManager manager = (InputMethodManager) systemService;
         // The keyboard is only hidden while an editor is connected to the input method; otherwise
         // the call is skipped.
         if (manager.isAcceptingText()) {
            View currentFocus = activity.getCurrentFocus();
            // When nothing has focus, a null token is passed.
            manager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
         }

         // The text is read from the edit text captured at construction, not from the view
         // argument.
         activity.performLogin(StringsKt.trim(String.valueOf(editText.getText())).toString());
         handled = true;
      }

      return handled;
   }
}
