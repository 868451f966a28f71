/*
 * Markwon span factory that returns a new EmphasisSpan on each call, using neither the
 * configuration nor the render props.
 */
package app.nodes;

import io.noties.markwon.core.spans.EmphasisSpan;

import io.noties.markwon.RenderProps;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.SpanFactory;

public final class EmphasisSpanFactory implements SpanFactory {
    @Override
    public Object getSpans(final MarkwonConfiguration config, RenderProps props) {
        return new EmphasisSpan();
    }
}
