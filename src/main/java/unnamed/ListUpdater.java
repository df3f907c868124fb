package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Updates the back stack with item. variant selects the behavior.
 */
public final class ListUpdater implements Clock {
    public final byte variant;
    public final ParsedLink item;
    public final NavBackStack owner;

    public ListUpdater(NavBackStack navBackStack, ParsedLink animationSpec2, byte b) {
        this.variant = b;
        this.owner = navBackStack;
        this.item = animationSpec2;
    }

    @Override // unnamed.Clock
    public final Object invoke() {
        int i = this.variant;
        Unit2 unit2 = Unit2.INSTANCE;
        ParsedLink animationSpec2 = this.item;
        NavBackStack navBackStack = this.owner;
        switch (i) {
            case 0:
                List<Object> list = (List) navBackStack.stackFlow.getValue();
                // With two or more entries the top one is replaced, so [A, B] becomes [A, C].
                // With zero or one entry the new one is only appended: [A] becomes [A, C].
                if (list.size() > 1) {
                    navBackStack.setStack(ListUtils.plus(ListUtils.dropLast(list, 1), navBackStack.createEntry(animationSpec2)));
                    return unit2;
                }
                navBackStack.setStack(ListUtils.plus(list, navBackStack.createEntry(animationSpec2)));
                return unit2;
            default:
                // Skips the push when the current entry already holds item, avoiding a duplicate
                // entry in a row.
                if (!Objects2.areEqual(navBackStack.getCurrent().route, animationSpec2)) {
                    navBackStack.setStack(ListUtils.plus((Collection) navBackStack.stackFlow.getValue(), navBackStack.createEntry(animationSpec2)));
                    return unit2;
                }
                return unit2;
        }
    }
}
