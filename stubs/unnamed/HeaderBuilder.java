package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Header;

// Stands for androidx.car.app.model.Header.Builder under a shrunk name (c/b/a are its shrunk setTitle,
// setStartHeaderAction and build); each call goes on to the real builder, which checks it as the library does.
public final class HeaderBuilder {
    public final Header.Builder builder = new Header.Builder();

    public final HeaderBuilder setTitle(CarText title) {
        this.builder.setTitle(title);
        return this;
    }

    public final HeaderBuilder c(CarText title) {
        return setTitle(title);
    }

    public final HeaderBuilder setStartAction(Action action) {
        this.builder.setStartHeaderAction(action);
        return this;
    }

    public final HeaderBuilder b(Action action) {
        return setStartAction(action);
    }

    public final Header build() {
        return this.builder.build();
    }

    public final Header a() {
        return build();
    }

    public final HeaderBuilder setStartHeaderAction(Action action) {
        return setStartAction(action);
    }
}
