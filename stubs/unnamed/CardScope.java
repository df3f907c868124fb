package unnamed;

/** Stands for androidx.compose.foundation.layout.ColumnScope under the name the friend sheet's where card (FriendLocationComposable kind 0) casts its receiver to; m80 is one. */
public interface CardScope extends androidx.compose.foundation.layout.ColumnScope {
}
