package unnamed;

import androidx.car.app.model.CarText;
import androidx.car.app.model.Item;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ModelBuilderAccess;
import androidx.car.app.model.OnSelectedDelegate;

import java.util.ArrayList;
import java.util.List;

// Stands for androidx.car.app.model.ItemList.Builder under a shrunk name: the car screens add to its items
// list; build (a) hands them to the real builder.
public final class ItemListBuilder {
    public final List<Item> items = new ArrayList<>();
    // The message the host shows when the list is empty.
    public CarText noItemsMessage;
    // A selectable list (the route preview's routes): its delegate and the selected row.
    public OnSelectedDelegate onSelectedDelegate;
    public int selectedIndex;

    public final ItemList build() {
        ItemList.Builder builder = new ItemList.Builder();
        for (Item item : this.items) {
            builder.addItem(item);
        }
        if (this.noItemsMessage != null) {
            builder.setNoItemsMessage(this.noItemsMessage.toCharSequence());
        }
        if (this.onSelectedDelegate != null) {
            ModelBuilderAccess.selectable(builder, this.onSelectedDelegate, this.selectedIndex);
        }
        return builder.build();
    }

    public final ItemList a() {
        return build();
    }
}
