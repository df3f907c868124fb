package unnamed;

import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.Template;
import androidx.car.app.navigation.model.MapController;
import androidx.car.app.navigation.model.MapWithContentTemplate;

// Stands for androidx.car.app.navigation.model.MapWithContentTemplate.Builder under a shrunk name: the car
// screens set its fields (the content template read as content or contentTemplate); build hands them to the
// real builder.
public final class MapTemplateBuilder {
    public Template content;
    public Template contentTemplate;
    public MapController mapController;
    // The action strip the route preview screen sets over the map.
    public ActionStrip actionStrip;

    public final MapWithContentTemplate build() {
        MapWithContentTemplate.Builder builder = new MapWithContentTemplate.Builder();
        builder.setContentTemplate(this.contentTemplate != null ? this.contentTemplate : this.content);
        if (this.mapController != null) {
            builder.setMapController(this.mapController);
        }
        if (this.actionStrip != null) {
            builder.setActionStrip(this.actionStrip);
        }
        return builder.build();
    }
}
