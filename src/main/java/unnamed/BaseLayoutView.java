/*
 * Abstract Android View base that also implements LayoutObserver. Its static initializer sets
 * DEFAULT_FLAGS to zero and constructs a PendingAction of kind 4.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseLayoutView extends View implements LayoutObserver {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
    new PendingAction((byte) 4);
  }

  /** Constructor to create a {@link BaseLayoutView}. */
  public BaseLayoutView(final Context context) {
    super(context);
  }
}
