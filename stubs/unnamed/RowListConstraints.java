package unnamed;

import androidx.car.app.model.ItemList;

// Stands for androidx.car.app.model.constraints.RowListConstraints under the place list's name: placeList is
// the simple row list a place list template takes (ROW_LIST_CONSTRAINTS_SIMPLE); validate is validateOrThrow.
public final class RowListConstraints {
    public static final RowListConstraints placeList =
            new RowListConstraints(androidx.car.app.model.constraints.RowListConstraints.ROW_LIST_CONSTRAINTS_SIMPLE);

    public final androidx.car.app.model.constraints.RowListConstraints constraints;

    public RowListConstraints(androidx.car.app.model.constraints.RowListConstraints constraints) {
        this.constraints = constraints;
    }

    public final void validate(ItemList itemList) {
        this.constraints.validateOrThrow(itemList);
    }

    // The list a route preview template takes (its setItemList check).
    public static final RowListConstraints routePreview =
            new RowListConstraints(androidx.car.app.model.constraints.RowListConstraints.MAP_ROW_LIST_CONSTRAINTS_ALLOW_SELECTABLE);
}
