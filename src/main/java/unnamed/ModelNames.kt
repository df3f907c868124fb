package unnamed

import tm.takmyn.core.model.PackInfo
import tm.takmyn.core.model.Passkey

// Fields of the API models under the names the screens read them by.

/** A pack's id ("id" on the wire). */
val PackInfo.id: String get() = packId

/** A pack's kind: "country", "city", ... */
val PackInfo.type: String get() = kind

/** The pack's download size in bytes. */
val PackInfo.sizeBytes: Long get() = totalSize

/** The name the user gave the passkey (or its provider's). */
val Passkey.label: String get() = name

/** The rubrics screen's arguments are its back-stack entry (the parent rubric and the title). */
typealias RubricScreenArgs = Rubrics

/** The rubric whose children the screen lists (null: the top level). */
val Rubrics.rubricId: Long? get() = parentId
