package unnamed;

import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.navigation.model.MessageInfo;

/**
 * Stands for androidx.car.app.navigation.model.MessageInfo.Builder (invented name; the car screen sets
 * its text and icon fields, as the shrunk builder did): build() hands them to the real builder.
 */
public final class MessageInfoBuilder {
    public final CharSequence title;
    public CarText text;
    public CarIcon icon;

    public MessageInfoBuilder(CharSequence title) {
        this.title = title;
    }

    public final MessageInfo build() {
        MessageInfo.Builder builder = new MessageInfo.Builder(this.title);
        if (this.text != null) {
            builder.setText(this.text);
        }
        if (this.icon != null) {
            builder.setImage(this.icon);
        }
        return builder.build();
    }
}
