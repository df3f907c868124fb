/*
 * Runs one of four scroll operations on the node's scrollLogic, all using imageDescription: code 0
 * flings, 1 makes a single scroll step at user-input priority, 2 settles with true and any other
 * code settles with false.
 */
package unnamed

internal class BackgroundTask2(
    private val imageAlignment: DragScrollNode,
    private val imageDescription: Long,
    private val value: Byte
){
    // value selects which scroll action runs
    suspend fun invokeSuspend(): Any? {
        // Only the fling branch yields the call's own result; every other branch returns Unit.
        return when (value) {
            0.toByte() -> FlingHelper.fling(imageAlignment.scrollLogic, imageDescription)
            1.toByte() -> {
                imageAlignment.scrollLogic.scroll(InputPriority.UserInput, ScrollStep(imageDescription, null, 1))
                Unit
            }
            2.toByte() -> {
                imageAlignment.scrollLogic.settle(imageDescription, true)
                Unit
            }
            else -> {
                imageAlignment.scrollLogic.settle(imageDescription, false)
                Unit
            }
        }
    }
}
