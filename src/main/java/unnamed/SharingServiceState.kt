package unnamed

/**
 * Where the location sharing service is. LocationSharingHelper.applySharingState reads the
 * ordinals: 0 stops a running service, 1 only asks a starting one to stop, 2 stops it.
 */
enum class SharingServiceState {
    STOPPED,
    STARTING,
    RUNNING,
}
