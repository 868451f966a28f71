package app.nodes;

import app.span.BreakSpan;

import props.PropertyBag;

import render.NodeFactory;
import render.RenderConfig;

public final class BreakNodeFactory implements NodeFactory {
    @Override
    public Object create(final RenderConfig config, PropertyBag props) {
        return new BreakSpan();
    }
}
