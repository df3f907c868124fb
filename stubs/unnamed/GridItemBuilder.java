package unnamed;

import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.model.GridItem;
import androidx.car.app.model.ModelBuilderAccess;
import androidx.car.app.model.OnClickDelegate;

// Stands for androidx.car.app.model.GridItem.Builder under a shrunk name: the car screens set its fields;
// build hands them to the real builder.
public final class GridItemBuilder {
    public CarText title;
    public CarIcon image;
    public int imageType;
    public OnClickDelegate onClick;

    public final GridItem build() {
        return ModelBuilderAccess.gridItem(this.title, this.image, this.imageType, this.onClick);
    }
}
