package unnamed

// Distances between two points as the org card's loader measures them (metres, great circle).
object LocationFormatter {
    fun distance(a: LatLng2, b: LatLng2): Double = distanceMeters(a, b)
}
