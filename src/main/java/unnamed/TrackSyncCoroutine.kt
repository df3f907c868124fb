package unnamed

private suspend fun TrackSyncCoroutine(routeController: RouteController, repository: String, user: UserParam): Any? {
    // Throws ClassCastException if state is not a StateController.
    val stateController = routeController.state as StateController
    val startTime = System.currentTimeMillis()
    var largestBase = startTime

    val trackEntries = stateController.entriesFor(repository)
    for (entry in trackEntries) {
        // Each entry is stamped no earlier than now and always after its own last update.
        val candidate = Math.max(startTime, entry.updatedAt + 1L)
        if (candidate > largestBase) {
            largestBase = candidate
        }
        stateController.setUpdatedAt(entry.clientId, candidate)
    }

    val updatedUser = UserParam(repository, user.serverId, user.name, user.description, user.latitude, user.longitude, user.address, user.notes, user.category)

    // largestBase + 1 is later than every entry stamp. For example, start 100 and updatedAt 204
    // give 205, so this is 206.
    return routeController.upsert(updatedUser, null, largestBase + 1L, false)
}
