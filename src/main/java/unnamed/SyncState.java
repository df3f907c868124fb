/*
 * Enumerates five sync states, IDLE through ERROR, in declaration order.
 */
package unnamed;

public enum SyncState {
    IDLE,
    RUNNING,
    OK,
    OFFLINE,
    ERROR
}
