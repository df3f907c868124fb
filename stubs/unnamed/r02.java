package unnamed;

import androidx.compose.foundation.interaction.Interaction;

// Shrunk androidx.compose.foundation.interaction.Interaction (marker).
public interface r02 extends Interaction {
}
