/*
 * Makes spanned text bold by enabling fake-bold on the paint for both measuring and drawing, so
 * measured widths match the thicker glyphs drawn.
 */
package app.span;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

public final class BoldSpan extends MetricAffectingSpan {
	@Override
	public void updateMeasureState(@NonNull TextPaint paint) {
		paint.setFakeBoldText(true);
	}

	@Override
	public void updateDrawState(TextPaint paint) {
		paint.setFakeBoldText(true);
	}
}
