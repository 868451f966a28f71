package app.nodes;

import app.span.LinkNodeSpan;

import core.NodeKeys;

import props.PropertyBag;

import render.NodeFactory;
import render.RenderConfig;

public final class LinkNodeFactory implements NodeFactory {
    @Override
    public Object create(final RenderConfig config, PropertyBag props) {
        String destination = NodeKeys.destination.get(props);

        return new LinkNodeSpan(config.theme, destination, config.linkResolver);
    }
}
