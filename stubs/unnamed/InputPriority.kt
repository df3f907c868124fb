// Compose foundation's MutatePriority under the callers' name (UserInput for scrolls the user drives).
package unnamed

typealias InputPriority = androidx.compose.foundation.MutatePriority
