package listener;

import android.view.View;

/** The click callback data binding generates for an {@code android:onClick} expression: it calls back into the binding. */
public final class ClickHandler implements View.OnClickListener {

    public interface Callback {
        void handleClick();
    }

    public final Callback callback;

    public ClickHandler(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is ignored, and every click goes straight to the callback, which must
        // not be null.
        callback.handleClick();
    }
}
