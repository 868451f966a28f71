package app.nodes;

import app.span.LeafSpan;

import props.PropertyBag;

import render.NodeFactory;
import render.RenderConfig;

public final class LeafNodeFactory implements NodeFactory {
    @Override
    public Object create(final RenderConfig config, PropertyBag props) {
        return new LeafSpan(config.theme);
    }
}
