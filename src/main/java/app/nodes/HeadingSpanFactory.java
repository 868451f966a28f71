/*
 * Markwon span factory that builds a HeadingSpan from the theme and the heading level held in
 * render props.
 */
package app.nodes;

import io.noties.markwon.core.spans.HeadingSpan;

import io.noties.markwon.core.CoreProps;

import io.noties.markwon.RenderProps;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.SpanFactory;

public final class HeadingSpanFactory implements SpanFactory {
    @Override
    public Object getSpans(final MarkwonConfiguration config, RenderProps props) {
        // HEADING_LEVEL must be set in the props before this runs, because an unset value would be
        // unboxed here.
        int level = CoreProps.HEADING_LEVEL.get(props).intValue();
        return new HeadingSpan(config.theme(), level);
    }
}
