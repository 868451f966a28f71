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
	public final MarkwonTheme style;

	public LineLeadingSpan(MarkwonTheme style) {
		this.style = style;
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
		var lineX = top + (bottom - top) / 2;
		var linePaint = this.linePaint;
		linePaint.set(paint);
		style.applyThematicBreakStyle(linePaint);

		var width = (int) (linePaint.getStrokeWidth() + 0.5f) / 2.0f;
		var left = (int) (width + 0.5f);
		var right = x;

		if (dir > 0) {
			right = canvas.getWidth();
		} else {
			x = x - canvas.getWidth();
		}

		var rect = lineRect;
		rect.set(x, lineX - left, right, lineX + left);
		canvas.drawRect(rect, linePaint);
	}
}
