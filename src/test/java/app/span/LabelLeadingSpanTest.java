/*
 * Checks that a list-item span factory labels an ordered item with its number, and that the span's
 * leading margin is the theme's block margin until a draw finds the label wider. drawn() paints
 * the span onto a small bitmap and only then reads the margin, so every margin it returns reflects
 * what that draw measured.
 */
package app.span;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import app.nodes.ListItemSpanFactory;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.Prop;
import io.noties.markwon.RenderProps;
import io.noties.markwon.core.CoreProps;
import io.noties.markwon.core.MarkwonTheme;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Markwon: the ordered-list item span its factory makes, drawn on a canvas; its margin follows the label. */
@RunWith(RobolectricTestRunner.class)
public class LabelLeadingSpanTest {
    /**
     * Drawing comes before the margin is read: the second test shows getLeadingMargin gives the
     * block margin before any draw and the measured label width after one, so reading first would
     * miss the growth.
     */
    static int drawn(LabelLeadingSpan span) {
        SpannableString text = new SpannableString("item");
        text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888));
        Paint paint = new Paint();
        paint.setTextSize(20);
        // Paints the first line (first is true) at x 0, direction 1, top 0, baseline 30 and bottom
        // 40 with no Layout; the paint's text size of 20 decides how wide the label measures.
        span.drawLeadingMargin(canvas, paint, 0, 1, 0, 30, 40, text, 0, text.length(), true, null);
        return span.getLeadingMargin(true);
    }

    /** The render properties Markwon's visitor would hand the factory (its own implementation is package-private). */
    static final class Props implements RenderProps {
        /**
         * Backs every property with a plain map; get(prop) yields null for an absent key, while
         * get(prop, default) checks containsKey, so a key stored with null returns null rather
         * than the default.
         */
        final Map<Prop<?>, Object> values = new HashMap<>();
        @SuppressWarnings("unchecked") @Override public <T> T get(Prop<T> prop) { return (T) values.get(prop); }
        @SuppressWarnings("unchecked") @Override public <T> T get(Prop<T> prop, T defValue) { return values.containsKey(prop) ? (T) values.get(prop) : defValue; }
        @Override public <T> void set(Prop<T> prop, T value) { values.put(prop, value); }
        @Override public <T> void clear(Prop<T> prop) { values.remove(prop); }
        @Override public void clearAll() { values.clear(); }
    }

    @Test
    public void factoryLabelsOrderedItemsAndTheMarginGrowsWithTheLabel() {
        MarkwonTheme wide = MarkwonTheme.builderWithDefaults(RuntimeEnvironment.getApplication()).blockMargin(150).build();
        MarkwonConfiguration configuration = MarkwonConfiguration.builder().build(wide, null);
        Props props = new Props();
        CoreProps.LIST_ITEM_TYPE.set(props, CoreProps.ListItemType.ORDERED);
        CoreProps.ORDERED_LIST_ITEM_NUMBER.set(props, 7);
        LabelLeadingSpan span = (LabelLeadingSpan) new ListItemSpanFactory().getSpans(configuration, props);
        assertEquals("7.\u00a0", span.text);
        // 150 holds because the label drawn at size 20 is narrower than the 150 block margin, so
        // the draw leaves the margin unchanged.
        assertEquals(150, drawn(span));

        MarkwonTheme narrow = MarkwonTheme.builderWithDefaults(RuntimeEnvironment.getApplication()).blockMargin(1).build();
        LabelLeadingSpan longLabel = new LabelLeadingSpan(narrow, "1000.\u00a0");
        // Before any draw the margin is the block margin of 1, however long the label is.
        assertEquals(1, longLabel.getLeadingMargin(true));
        int margin = drawn(longLabel);
        assertTrue("margin " + margin, margin > 1);
        assertEquals(margin, longLabel.measuredWidth);
    }
}
