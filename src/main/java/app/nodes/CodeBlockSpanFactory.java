/*
 * Markwon span factory that builds a new CodeBlockSpan from the configuration's theme on each
 * call, without reading render props.
 */
package app.nodes;

import io.noties.markwon.core.spans.CodeBlockSpan;

import io.noties.markwon.RenderProps;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.SpanFactory;

public final class CodeBlockSpanFactory implements SpanFactory {
    @Override
    public Object getSpans(final MarkwonConfiguration config, RenderProps props) {
        return new CodeBlockSpan(config.theme());
    }
}
