/*
 * Draws a text label in a paragraph's leading margin, using the Markwon list item style. The label
 * is right-aligned in a margin at least the theme's block margin wide. When the label is wider,
 * the draw records its width, and later margin queries return that width.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import io.noties.markwon.core.MarkwonTheme;

public final class LabelLeadingSpan implements LeadingMarginSpan {
	public final Paint marginPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public final MarkwonTheme theme;
	public final String text;

	public int measuredWidth;

	public LabelLeadingSpan(MarkwonTheme theme, String text) {
		this.theme = theme;
		this.text = text;
	}

	@Override
	public int getLeadingMargin(boolean first) {
		return Math.max(measuredWidth, theme.getBlockMargin());
	}

	@Override
	public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir,
	                              int top, int baseline, int bottom,
	                              CharSequence text, int start, int end,
	                              boolean first, Layout layout) {
		// Draws once per paragraph, on the first line where this span starts.
		if (!first || !(text instanceof Spanned) || ((Spanned) text).getSpanStart(this) != start) return;
		var textPaint = marginPaint;
		textPaint.set(paint);
		theme.applyListItemStyle(textPaint);

		var label = this.text;
		var width = (int) (textPaint.measureText(label) + 0.5f);
		var maxWidth = theme.getBlockMargin();
		if (width > maxWidth) {
			measuredWidth = width;
			maxWidth = width;
		} else {
			measuredWidth = 0;
		}

		// Example with block margin 40, label width 25 and x 0: with dir 1 the text is drawn at 15
		// and ends at 40; with dir -1 it is drawn at -25 and ends at x.
		canvas.drawText(label, dir > 0 ? (x + maxWidth * dir - width) : (x + maxWidth * dir + (maxWidth - width)), baseline, textPaint);
	}
}
