package app.nodes;

import app.span.RepeatSpan;

import core.NodeKeys;

import props.PropertyBag;

import render.NodeFactory;
import render.RenderConfig;

public final class RepeatNodeFactory implements NodeFactory {
    @Override
    public Object create(final RenderConfig config, PropertyBag props) {
        int level = NodeKeys.level.get(props).intValue();
        return new RepeatSpan(config.theme, level);
    }
}
