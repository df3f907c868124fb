package unnamed;

/** A state's value under the app's name StateFlow (ComposeBlock reads the org card's hours-expanded ChannelHolder by it). */
public interface StateFlow {
    Object getValue();
}
