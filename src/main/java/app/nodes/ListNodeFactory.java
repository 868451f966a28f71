package app.nodes;

import app.span.ListSpan;

import props.PropertyBag;

import render.NodeFactory;
import render.RenderConfig;

public final class ListNodeFactory implements NodeFactory {
    @Override
    public Object create(final RenderConfig config, PropertyBag props) {
        return new ListSpan(config.theme);
    }
}
