package unnamed;

/** Stands for androidx.compose.ui.Alignment.Vertical under the name the transit section's walking row reads it by; lq is one. */
public interface LabelHolder extends androidx.compose.ui.Alignment.Vertical {
}
