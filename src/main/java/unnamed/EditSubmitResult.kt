package unnamed

/**
 * What EditUploader.submitEdit gives back: [EditSent] when the server took the edit, [EditQueued]
 * when it waits in the upload queue, or a [Failure] with the error that rejected it (Failure is
 * the shared RouteResult failure, so the three have no closer common type).
 */
typealias EditSubmitResult = Any

object EditSent

object EditQueued
