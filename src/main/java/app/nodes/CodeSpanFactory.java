/*
 * Markwon span factory that builds a new inline CodeSpan from the configuration's theme on each
 * call; props are not read.
 */
package app.nodes;

import io.noties.markwon.core.spans.CodeSpan;

import io.noties.markwon.RenderProps;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.SpanFactory;

public final class CodeSpanFactory implements SpanFactory {
    @Override
    public Object getSpans(final MarkwonConfiguration config, RenderProps props) {
        return new CodeSpan(config.theme());
    }
}
