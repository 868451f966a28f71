package app.nodes;

import app.span.BulletItemSpan;
import app.span.LabelLeadingSpan;

import core.NodeKeys;

import props.PropertyBag;

import render.NodeFactory;
import render.RenderConfig;

public final class BulletNodeFactory implements NodeFactory {
    @Override
    public Object create(RenderConfig config, PropertyBag props) {
        if (NodeKeys.ItemType.BULLET == NodeKeys.itemType.get(props)) {
            int intValue = NodeKeys.bulletLevel.get(props).intValue();
            return new BulletItemSpan(config.theme, intValue);
        }
        String valueOf = String.valueOf(NodeKeys.itemNumber.get(props));
        return new LabelLeadingSpan(config.theme, valueOf.concat(""));
    }
}
