package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

// Compose's SemanticsPropertyReceiver as the semantics lambdas name their receiver (SheetBuilders sets
// the properties). Note: the library hands these lambdas its own receiver, so the casts to SheetScope
// must become casts to SemanticsPropertyReceiver before those lambdas run.
public interface SheetScope extends SemanticsPropertyReceiver {
}
