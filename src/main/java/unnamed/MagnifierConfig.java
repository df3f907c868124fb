package unnamed;

/**
 * What AdActionRunner kind 0 hands on to its coroutine (CoroutineCompletionContinuation kind 4) beside the friends
 * repository; no file reads a member of it, and the screen that built kind 0 is lost.
 */
public interface MagnifierConfig {
}
