package app.nodes;

import android.text.style.StrikethroughSpan;

import app.span.LineLeadingSpan;

import props.PropertyBag;

import render.NodeFactory;
import render.RenderConfig;

public final class StyleNodeFactory implements NodeFactory {
    public final int kind;

    public StyleNodeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(RenderConfig config, PropertyBag props) {
        switch (kind) {
            case 0:
                return new LineLeadingSpan(config.theme);
            default:
                return new StrikethroughSpan();
        }
    }
}
