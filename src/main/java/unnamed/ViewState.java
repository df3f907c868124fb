package unnamed;

/**
 * Mutable holder whose flags start false and whose config starts null.
 */
public final class ViewState {
   public boolean visible;
   public boolean loading;
   public boolean active;
   // Only written (ByteTagFunction kind 18); its type is not known.
   public Object config;
   public boolean enabled;
   public boolean selected;
   // A further Json builder flag, set by DispatchFunction kind 22.
   public boolean consumed;
}
