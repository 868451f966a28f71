package app.nodes;

import app.span.ImageNodeSpan;

import props.PropertyBag;

import render.NodeFactory;
import render.RenderConfig;

public final class ImageNodeFactory implements NodeFactory {
    @Override
    public Object create(final RenderConfig config, PropertyBag props) {
        return new ImageNodeSpan(config.theme);
    }
}
