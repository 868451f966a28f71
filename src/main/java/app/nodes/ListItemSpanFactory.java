/*
 * Markwon span factory for list items that picks the span from the item type held in render props.
 * Bullet items get a BulletListItemSpan at their nesting level; all others get a numbered label.
 */
package app.nodes;

import io.noties.markwon.core.spans.BulletListItemSpan;
import app.span.LabelLeadingSpan;

import io.noties.markwon.core.CoreProps;

import io.noties.markwon.RenderProps;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.SpanFactory;

public final class ListItemSpanFactory implements SpanFactory {
    @Override
    public Object getSpans(MarkwonConfiguration config, RenderProps props) {
        // Any type other than BULLET, including an unset one, takes the numbered path below.
        if (CoreProps.ListItemType.BULLET == CoreProps.LIST_ITEM_TYPE.get(props)) {
            int level = CoreProps.BULLET_LIST_ITEM_LEVEL.get(props).intValue();
            return new BulletListItemSpan(config.theme(), level);
        }
        // For example, item number 3 becomes the label "3." followed by a non-breaking space. An
        // unset number turns into the text "null".
        String number = String.valueOf(CoreProps.ORDERED_LIST_ITEM_NUMBER.get(props));
        return new LabelLeadingSpan(config.theme(), number.concat(".\u00a0"));
    }
}
