/*
 * Collects the parts of a grid template and validates them in build() before constructing a
 * GridTemplate through ModelBuilderAccess. setHeader splits a Header into a start action, a title
 * and an ActionStrip built from its end actions, and also keeps the header itself. build() logs
 * and returns null when the loading flag and the presence of an item list disagree, or when any
 * item in the list is not a GridItem.
 */
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.GridItem;
import androidx.car.app.model.GridTemplate;
import androidx.car.app.model.Header;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ModelBuilderAccess;

import java.util.ArrayList;
import java.util.Iterator;

public final class GridTemplateBuilder {
    public Action headerAction;
    public ActionStrip actionStrip;
    public CarText title;
    public final ArrayList gridItems = new ArrayList();
    public Header header;
    public ItemList itemList;
    public boolean isLoading;


    public final GridTemplate build() {

        boolean itemListTemp;
        ItemList itemList;
        if (this.itemList != null) {
            itemListTemp = true;
        } else {
            itemListTemp = false;
        }

        // Exactly one of loading or having a list must hold. Loading with a list fails, and so
        // does not loading without a list.
        if (this.isLoading == itemListTemp) {
            ErrorLog.error("Template is in a loading state but lists are added, or vice versa");
            return null;
        }

        itemList = this.itemList;
        if (itemList != null) {
            Iterator i = itemList.getItems().iterator();
            while (i.hasNext()) {
                // Every item is checked; the first one that is not a GridItem ends the build with
                // null.
                if (!(i.next() instanceof GridItem)) {
                    ErrorLog.warn("All the items in grid template's item list must be grid items");
                    return null;
                }
            }
        }

        return ModelBuilderAccess.gridTemplate(this.isLoading, this.itemList, this.title, this.headerAction, this.actionStrip, this.header);
    }

    public final void setHeader(Header header) {
        // Only non-null parts overwrite, so a header without a start action or title keeps the
        // values set earlier.
        if (header.getStartHeaderAction() != null) {
            this.headerAction = header.getStartHeaderAction();
        }
        if (header.getTitle() != null) {
            this.title = header.getTitle();
        }
        // Non-empty end actions replace any earlier strip with a new one; an empty set leaves the
        // previous actionStrip in place.
        if (!header.getEndHeaderActions().isEmpty()) {
            ActionStripBuilder actionStripBuilder = new ActionStripBuilder();
            Iterator<Action> endHeaderActions = header.getEndHeaderActions().iterator();
            while (endHeaderActions.hasNext()) {
                Action endHeaderAction = endHeaderActions.next();
                actionStripBuilder.add(endHeaderAction);
            }
            this.actionStrip = actionStripBuilder.build();
        }
        this.header = header;
    }
}
