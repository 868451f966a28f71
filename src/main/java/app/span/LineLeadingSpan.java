/*
 * Draws a horizontal rule across the vertical middle of the paragraph, using the Markwon thematic
 * break style. It takes no margin, so text layout is unaffected.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import io.noties.markwon.core.MarkwonTheme;

public final class LineLeadingSpan implements LeadingMarginSpan {
	public final Rect lineRect = new Rect();
	public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public final MarkwonTheme theme;

	public LineLeadingSpan(MarkwonTheme theme) {
		this.theme = theme;
	}

	@Override
	public int getLeadingMargin(boolean first) {
		return 0;
	}

	@Override
	public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir,
	                              int top, int baseline, int bottom,
	                              CharSequence text, int start, int end,
	                              boolean first, Layout layout) {
		var middleY = top + (bottom - top) / 2;
		var linePaint = this.linePaint;
		linePaint.set(paint);
		theme.applyThematicBreakStyle(linePaint);

		// The stroke width is rounded, halved, then rounded again: a width of 3 gives 1.5, then 2,
		// so the bar is 4 pixels tall.
		var halfStrokeWidth = (int) (linePaint.getStrokeWidth() + 0.5f) / 2.0f;
		var halfThickness = (int) (halfStrokeWidth + 0.5f);
		var right = x;

		// For left-to-right text, the bar runs from x to the canvas's right edge. Otherwise it
		// ends at x and starts one canvas width further left.
		if (dir > 0) {
			right = canvas.getWidth();
		} else {
			x = x - canvas.getWidth();
		}

		var rect = lineRect;
		rect.set(x, middleY - halfThickness, right, middleY + halfThickness);
		canvas.drawRect(rect, linePaint);
	}
}
