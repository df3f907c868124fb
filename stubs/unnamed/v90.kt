/* kotlin.NoWhenBranchMatchedException under its shrunk name: thrown when a when over a sealed type
 * meets a subtype it does not list. */
package unnamed

typealias v90 = kotlin.NoWhenBranchMatchedException
