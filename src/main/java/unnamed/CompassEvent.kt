package unnamed

// One compass sensor reading: SuspendActionHandler kind 14 stores heading (degrees) in
// CompassSource.headingOffset and hands it to the listeners.
class CompassEvent(@JvmField val heading: Float)
