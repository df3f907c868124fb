package unnamed;

import androidx.car.app.model.ModelBuilderAccess;
import androidx.car.app.model.OnClickDelegate;
import androidx.car.app.model.Row;

// Stands for androidx.car.app.model.Row.Builder under a shrunk name: title and texts go on to the real
// builder; the browsable flag and click delegate the car screens set as fields are handed on at build.
public final class RowBuilder {
    public final Row.Builder builder = new Row.Builder();
    public boolean browsable;
    public OnClickDelegate onClickDelegate;

    public final RowBuilder setTitle(CharSequence title) {
        this.builder.setTitle(title);
        return this;
    }

    public final RowBuilder addText(CharSequence text) {
        this.builder.addText(text);
        return this;
    }

    public final Row build() {
        return ModelBuilderAccess.row(this.builder, this.browsable, this.onClickDelegate);
    }
}
