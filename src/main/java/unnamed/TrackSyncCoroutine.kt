package unnamed

suspend fun TrackSyncCoroutine(routeController: RouteController, repository: String, user: RouteQuery): Any? {
    // Throws ClassCastException if the store's second is not its FavoriteDao.
    val stateController = routeController.second as FavoriteDao
    val startTime = System.currentTimeMillis()
    var largestBase = startTime

    val trackEntries = stateController.getByType(repository)
    for (entry in trackEntries) {
        // Each entry is stamped no earlier than now and always after its own last update.
        val candidate = Math.max(startTime, entry.updatedAt + 1L)
        if (candidate > largestBase) {
            largestBase = candidate
        }
        stateController.updateTimestamp(entry.clientId, candidate)
    }

    val updatedUser = RouteQuery(repository, user.title, user.subtitle, user.latitude, user.longitude, user.placeId, user.details, user.metadata, user.routeKey)

    // largestBase + 1 is later than every entry stamp. For example, start 100 and updatedAt 204
    // give 205, so this is 206.
    return routeController.insertOrUpdateRoute(updatedUser, null, largestBase + 1L, false)
}
