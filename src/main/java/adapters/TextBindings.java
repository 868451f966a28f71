package adapters;

import android.text.TextUtils;
import android.widget.TextView;

/** The {@code android:text} binding: sets the text only when it changed. */
public final class TextBindings {

    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
