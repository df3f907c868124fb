package unnamed;

/**
 * Something a screen asks to run again: TaskRunner kind 20 calls it from a click, and
 * BackgroundTaskCoroutine kind 18 after posting the location-permission prompt event.
 */
public interface Refresher {
    void refresh();
}
