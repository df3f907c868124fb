/* androidx.lifecycle's Lifecycle.State (fc2) and Lifecycle.Event (ec2) under their shrunk names, as
 * the Kotlin files of package unnamed read their constants. */
package unnamed

typealias fc2 = androidx.lifecycle.Lifecycle.State
typealias ec2 = androidx.lifecycle.Lifecycle.Event
