/*
 * Markwon span factory that returns a new app BoldSpan on each call, using neither the
 * configuration nor the render props.
 */
package app.nodes;

import app.span.BoldSpan;

import io.noties.markwon.RenderProps;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.SpanFactory;

public final class BoldSpanFactory implements SpanFactory {
    @Override
    public Object getSpans(final MarkwonConfiguration config, RenderProps props) {
        return new BoldSpan();
    }
}
