package app.nodes;

import app.span.BoldSpan;

import props.PropertyBag;

import render.NodeFactory;
import render.RenderConfig;

public final class RuleNodeFactory implements NodeFactory {
    @Override
    public Object create(final RenderConfig config, PropertyBag props) {
        return new BoldSpan();
    }
}
