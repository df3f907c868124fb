package unnamed;

/** The search text state a kind 13 option chip hands to its TextClick; nothing of it is read there. */
public interface SearchTextState {
}
