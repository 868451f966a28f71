/*
 * Groups the three views of one text input field (the Material layout, its edit text and a counter
 * text view) so they can be passed around and kept together. It adds no behavior.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFieldViews {
	public final TextInputLayout layout;
	public final TextInputEditText editText;
	public final AppCompatTextView counter;

	public InputFieldViews(TextInputLayout layout,
	                       TextInputEditText editText,
	                       AppCompatTextView counter) {
		this.layout = layout;
		this.editText = editText;
		this.counter = counter;
	}
}
