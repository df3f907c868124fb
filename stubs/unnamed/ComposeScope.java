package unnamed;

/**
 * Stands for androidx.compose.foundation.layout.ColumnScope under the name the sign-in form (ProfileContactForm) casts
 * its receiver to; m80 is one.
 */
public interface ComposeScope extends androidx.compose.foundation.layout.ColumnScope {
}
