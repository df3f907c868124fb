package unnamed

// RubricSync's stored rubric tree: the local store AppLazyProvider kind 7 provides
// (OfflineDirectory) reads it in Java's suspend form.
@Suppress("UNCHECKED_CAST")
suspend fun Action2.rubricsTree(lang: Language): List<tm.takmyn.core.model.Rubric> =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        (invoke() as OfflineDirectory).getRubrics(lang, StoreResultFrame(cont))
    } as List<tm.takmyn.core.model.Rubric>
