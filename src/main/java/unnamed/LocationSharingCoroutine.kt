/*
 * Suspending entry points: render runs the updates, and both notifications call worker.process.
 */
package unnamed

import tm.takmyn.friends.LocationSharingService

suspend fun LocationSharingService.render() {
    runUpdates()
}

suspend fun LocationSharingService.notifyInit() {
    worker.process()
}

suspend fun LocationSharingService.notifyPermissionRevoked() {
    worker.process()
}
