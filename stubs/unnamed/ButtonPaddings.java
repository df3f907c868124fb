package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonDefaults;

/** Button content paddings under an invented name; COMPACT = material3's text-button padding (12 dp x 8 dp). */
public final class ButtonPaddings {
    public static final PaddingValues COMPACT = ButtonDefaults.INSTANCE.getTextButtonContentPadding();

    private ButtonPaddings() {
    }
}
