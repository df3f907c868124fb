package unnamed;

/** A node that is handed each new view State (ViewStateNode passes a changed one on to its callback). */
public interface ViewStateOwner {
    void update(State state);
}
