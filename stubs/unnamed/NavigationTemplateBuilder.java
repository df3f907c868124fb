package unnamed;

import androidx.car.app.model.Header;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.SectionedItemList;

import java.util.ArrayList;
import java.util.List;

// Stands for androidx.car.app.model.ListTemplate.Builder under an invented name (the list the car place list
// shows inside its map template): the screen sets its fields; build hands them to the real builder.
public final class NavigationTemplateBuilder {
    public Header header;
    public boolean loading;
    public ItemList singleList;
    public final List<SectionedItemList> sectionedLists = new ArrayList<>();

    public final NavigationTemplateBuilder setHeader(Header header) {
        this.header = header;
        return this;
    }

    public final ListTemplate build() {
        ListTemplate.Builder builder = new ListTemplate.Builder();
        if (this.header != null) {
            builder.setHeader(this.header);
        }
        builder.setLoading(this.loading);
        if (this.singleList != null) {
            builder.setSingleList(this.singleList);
        }
        for (SectionedItemList list : this.sectionedLists) {
            builder.addSectionedList(list);
        }
        return builder.build();
    }
}
