/*
 * Markwon span factory that builds a LinkSpan from the theme, the link destination held in render
 * props and the configured link resolver.
 */
package app.nodes;

import io.noties.markwon.core.spans.LinkSpan;

import io.noties.markwon.core.CoreProps;

import io.noties.markwon.RenderProps;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.SpanFactory;

public final class LinkSpanFactory implements SpanFactory {
    @Override
    public Object getSpans(final MarkwonConfiguration config, RenderProps props) {
        // The destination is passed to LinkSpan as read, with no check, so whatever the props hold
        // reaches the resolver.
        String destination = CoreProps.LINK_DESTINATION.get(props);

        return new LinkSpan(config.theme(), destination, config.linkResolver());
    }
}
