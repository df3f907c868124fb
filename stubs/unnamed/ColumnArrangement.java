package unnamed;

/** Stands for androidx.compose.foundation.layout.Arrangement.Vertical under the name the transit section's column reads it by; ij is one. */
public interface ColumnArrangement extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
