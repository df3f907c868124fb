/*
 * Runs one of two suspendable jobs as a hand-driven state machine. Variant 0 submits a new road
 * event and updates map and UI state; variant 1 downloads, inflates and checks an offline pack
 * file. Each invokeSuspend call either starts the job, saving in the mutable fields the values
 * needed after the suspending call and setting started, or resumes it with that call's result.
 * Since the shared fields hold different types per variant, every read casts to what that
 * variant's constructor stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.StatFs
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import tm.takmyn.core.model.NewRoadEvent
import tm.takmyn.core.model.PackFileGz
import tm.takmyn.core.model.RoadEvent
// Kind 1's applier is the offline store (storage, download, targetFile; SHA-256 pattern, part cleanup, sha256).
import tm.takmyn.offline.OfflineStore as PatchApplier

/**
 * Coroutine body shared by two jobs: variant 0 submits a new road event, variant 1 downloads,
 * inflates and verifies an offline pack file.
 */
class PackDownloadTask : SuspendLambdaBase, Function2<CoroutineScope, Continuation<Unit>, Any?> {

	/**
	 * create makes a fresh copy, so each launch starts with started false and runs its first step
	 * with a Unit result.
	 */
	override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
		(create(p1, p2) as PackDownloadTask).invokeSuspend(Result.success(Unit))

	/**
	 * Returns COROUTINE_SUSPENDED when submit or download suspends; otherwise it returns Unit for
	 * variant 0 or the checked inflated File for variant 1.
	 */
	override fun invokeSuspend(`$result`: Result<Any?>): Any? {
		val result: Any? = `$result`.value
		when (variant.toInt()) {
			0 -> {
				val notifier = handler as FriendCallback
				val busy = value as ObservableValue
				val strings = kind as Clock3
				val started = this.started
				val outcome: Any?
				if (started) {
					if (!started) {
						CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					outcome = try {
						ResultChecks.throwOnFailure(result)
						result
					} catch (e: Throwable) {
						// Every failure path clears busy before rethrowing, so the busy flag
						// cannot stay set after an error.
						busy.setValue(false)
						throw e
					}
				} else {
					ResultChecks.throwOnFailure(result)
					outcome = try {
						val api = (owner as AppContainer).roadEventApi
						val location = target as GeoPoint
						val event = NewRoadEvent(location.latitude, location.longitude, text, key)
						// started is set before submit, so the resumed call takes the other
						// branch.
						this.started = true
						api.submit(event, this)
					} catch (e: Throwable) {
						busy.setValue(false)
						throw e
					}
					if (outcome === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
				}
				val response = try {
					outcome as ApiResult<*>
				} catch (e: Throwable) {
					busy.setValue(false)
					throw e
				}
				// busy is cleared once on both success and failure.
				busy.setValue(false)
				// On success the event joins the map's list, is marked submitted with the current
				// time, pending goes to false and draft to null, then the sent message shows.
				if (response is ApiSuccess) {
					val event = response.value as RoadEvent
					(holder as MapController3).events.add(event)
					(entry as MapController2).markSubmitted(event, System.currentTimeMillis())
					(source as ObservableValue).setValue(false)
					(listener as ObservableValue).setValue(null)
					notifier.show(strings.reportSent())
				} else {
					val failure = response as? ApiFailure
					val error = failure?.error
					val serverError = error as? ServerError
					// Only a ServerError with code "staff_key_required" gets its own message; any
					// other failure, or a result that is not an ApiFailure, shows the general
					// failure text.
					notifier.show(
						if (serverError != null && serverError.code == "staff_key_required") strings.staffKeyRequired() else strings.reportFailed()
					)
				}
				return Unit
			}

			else -> {
				val revision = value as String
				val format = kind as PackFormat
				val label = format.label
				val applier = handler as PatchApplier
				val packEntry = entry as PackFileEntity
				val name = packEntry.name
				val size = packEntry.size
				val scope = holder
				val started = this.started
				val dir: File
				val sha: String?
				val partFile: File
				val downloaded: Any?
				if (!started) {
					ResultChecks.throwOnFailure(result)
					val declared = packEntry.sha256
					var normalized: String? = null
					if (declared != null) {
						normalized = declared.trim().lowercase(Locale.ROOT)
						if (!PatchApplier.SHA256_PATTERN.matches(normalized)) {
							normalized = null
						}
					}
					if (normalized == null) {
						throw PackFileException("Missing or invalid SHA-256")
					}
					sha = normalized
					dir = applier.storage.directoryFor(key)
					dir.mkdirs()
					val stem = PackFileNames.fileStem(name)
					// Partial download: <stem>.<format>.<first 12 chars of revision>.part
					partFile = File(dir, "$stem.$label.${revision.take(12)}.part")
					PatchApplier.clearPartials(dir, stem, partFile.name)
					val pending = try {
						val packFile = source as PackFileGz
						val request = DownloadSource(packFile.fileName, packFile.url, revision)
						// These values are stored in fields because the resumed call reads them
						// from there, not from locals.
						holder = scope
						text = sha
						owner = dir
						target = partFile
						this.started = true
						applier.download(key, request, partFile, true, listener as Function2<*, *, *>, this)
					} catch (e: PackFileException) {
						partFile.delete()
						throw e
					}
					if (pending === COROUTINE_SUSPENDED) {
						return COROUTINE_SUSPENDED
					}
					downloaded = pending
				} else {
					if (!started) {
						CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					partFile = target as File
					dir = owner as File
					sha = text
					downloaded = try {
						ResultChecks.throwOnFailure(result)
						result
					} catch (e: PackFileException) {
						partFile.delete()
						throw e
					}
				}
				val packed = downloaded as File
				val inflated = applier.targetFile(key, name, sha)
				// Fall back to a 2 GiB cap when the expected size is unknown.
				val limit = if (size > 0L) size else 2147483648L
				try {
					try {
						// Ordinal 0 uses inflate and 1 uses inflateStream, and both stop at limit
						// bytes.
						when (format.ordinal) {
							0 -> PackInflater.inflate(packed, inflated, limit)
							1 -> PackInflater.inflateStream(packed, inflated, limit)
							else -> throw NoWhenBranchMatchedException()
						}
					} catch (e: IOException) {
						inflated.delete()
						// Running out of storage is reported separately from other copy failures.
						val message = e.message
						// The failure becomes InsufficientStorageException if the message has
						// "ENOSPC" or "No space" (any case), or if size exceeds the free bytes on
						// dir's filesystem. For example, 500 MB expected with 300 MB free counts.
						// A StatFs failure counts as not too large, so it leads to
						// PackFileException.
						if (message == null || !message.contains("ENOSPC")) {
							val message1 = e.message
							if (message1 == null || !message1.contains("No space", ignoreCase = true)) {
								val tooLarge = runCatching { size > StatFs(dir.absolutePath).availableBytes }
									.getOrDefault(false)
								if (!tooLarge) {
									throw PackFileException("$label copy: ${e.message}")
								}
							}
						}
						throw InsufficientStorageException("$label copy: ${e.message}", 0)
					}
				} finally {
					// The compressed download and its ETag sidecar go away whether or not inflation succeeded.
					packed.delete()
					File(dir, partFile.name + ".etag").delete()
				}
				// && binds tighter than ||, so length is compared only when size is known, while
				// the hash is always compared.
				if (size > 0L && inflated.length() != size || PatchApplier.sha256(inflated) != sha) {
					inflated.delete()
					throw PackFileException("Inflated file does not match")
				}
				return inflated
			}
		}
	}

	/**
	 * started stays false until the first step reaches its suspending call.
	 */
	@JvmField
	var started: Boolean = false

	@JvmField
	val variant: Byte

	/**
	 * In variant 1 these fields hold the pack entry, applier, format, revision, pack file and
	 * progress callback. In variant 0 they hold the event-list controller, notifier, strings and
	 * the busy, pending and draft values.
	 */
	@JvmField
	val entry: Any?

	@JvmField
	val handler: Any?

	@JvmField
	val key: String

	@JvmField
	val kind: Any?

	@JvmField
	val value: Any?

	@JvmField
	val source: Any?

	@JvmField
	val listener: Any?

	@JvmField
	var owner: Any? = null

	/**
	 * Variant 0 keeps the report text here; variant 1 stores the validated hash before suspending.
	 */
	@JvmField
	var text: String? = null

	/**
	 * Holds the location in variant 0 and the part file in variant 1.
	 */
	@JvmField
	var target: Any? = null

	/**
	 * Holds the event-list controller in variant 0 and the scope given to create in variant 1.
	 */
	@JvmField
	var holder: Any? = null

	constructor(
		entry: PackFileEntity,
		applier: PatchApplier,
		key: String,
		format: PackFormat,
		revision: String,
		source: PackFileGz,
		listener: Function2<*, *, *>,
		completion: Continuation<*>?,
	) : super(2, completion) {
		this.variant = 1
		this.entry = entry
		this.handler = applier
		this.key = key
		this.kind = format
		this.value = revision
		this.source = source
		this.listener = listener
	}

	constructor(
		owner: AppContainer, text: String?, location: GeoPoint, key: String, holder: MapController3, entry: MapController2,
		notifier: FriendCallback, strings: Clock3, busy: ObservableValue, pending: ObservableValue,
		draft: ObservableValue, completion: Continuation<*>?,
	) : super(2, completion) {
		this.variant = 0
		this.owner = owner
		this.text = text
		this.target = location
		this.key = key
		this.holder = holder
		this.entry = entry
		this.handler = notifier
		this.kind = strings
		this.value = busy
		this.source = pending
		this.listener = draft
	}

	/**
	 * The variant 1 copy gets the scope argument in holder. The variant 0 copy takes owner, text,
	 * target and holder from this instance's current field values.
	 */
	override fun create(scope: Any?, completion: Continuation<*>): Continuation<Unit> = when (variant.toInt()) {
		0 -> PackDownloadTask(
			owner as AppContainer,
			text,
			target as GeoPoint,
			key,
			holder as MapController3,
			entry as MapController2,
			handler as FriendCallback,
			kind as Clock3,
			value as ObservableValue,
			source as ObservableValue,
			listener as ObservableValue,
			completion,
		)

		else -> {
			val task = PackDownloadTask(
				entry as PackFileEntity,
				handler as PatchApplier,
				key,
				kind as PackFormat,
				value as String,
				source as PackFileGz,
				listener as Function2<*, *, *>,
				completion,
			)
			task.holder = scope
			task
		}
	}
}
