package unnamed

// RubricSync's stored rubric tree: the local store AppLazyProvider kind 7 provides (the container's
// locationManager, the offline directory once TakmynApp sets it).
@Suppress("UNCHECKED_CAST")
suspend fun Action2.rubricsTree(lang: Language): List<tm.takmyn.core.model.Rubric> =
    (invoke() as Repository2).getRubrics(lang) as List<tm.takmyn.core.model.Rubric>
