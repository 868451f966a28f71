/*
 * Markwon span factory whose output depends on the kind fixed at construction: either a themed app
 * LineLeadingSpan or a plain StrikethroughSpan.
 */
package app.nodes;

import android.text.style.StrikethroughSpan;

import app.span.LineLeadingSpan;

import io.noties.markwon.RenderProps;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.SpanFactory;

public final class LineOrStrikethroughSpanFactory implements SpanFactory {
    public final int kind;

    public LineOrStrikethroughSpanFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getSpans(MarkwonConfiguration config, RenderProps props) {
        // Only kind 0 gives LineLeadingSpan. Any other value, such as 1 or -5, falls to default
        // and gives StrikethroughSpan.
        switch (kind) {
            case 0:
                return new LineLeadingSpan(config.theme());
            default:
                return new StrikethroughSpan();
        }
    }
}
