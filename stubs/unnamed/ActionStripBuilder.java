package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;

// Stands for androidx.car.app.model.ActionStrip.Builder under a shrunk name: each action goes on to the real
// builder, which checks it as the library does.
public final class ActionStripBuilder {
    public final ActionStrip.Builder builder = new ActionStrip.Builder();

    public final ActionStripBuilder add(Action action) {
        this.builder.addAction(action);
        return this;
    }

    public final ActionStripBuilder addAction(Action action) {
        this.builder.addAction(action);
        return this;
    }

    public final ActionStrip build() {
        return this.builder.build();
    }
}
