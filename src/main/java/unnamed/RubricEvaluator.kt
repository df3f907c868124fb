/*
 * Passes a rubric's id, name and slug, in that order, to select on the container's accounts.
 */
package unnamed

import tm.takmyn.core.model.Rubric

class RubricEvaluator(
    val service: AppContainer,
    val rubric: Rubric,
    val kind: Byte,
) {
    suspend fun evaluate() {
        service.accounts.select(
            uiState = rubric.id,
            state = rubric.name,
            request = rubric.slug,
        )
    }
}
