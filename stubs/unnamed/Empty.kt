package unnamed

// Stands for a shrunk marker object: as a request tag (key Empty::class.java) it marks a request that
// goes out as is, without host failover (ApiClient's cache lookups, HostFailoverInterceptor).
// PhotoPagerScreen reads gt1's node setters and vertical alignments under this name.
object Empty {
    @JvmField val I: NodeSetter = gt1.I
    @JvmField val J: NodeSetter = gt1.J
    @JvmField val K: NodeSetter = gt1.K
    @JvmField val L: NodeSetter = gt1.L
    @JvmField val r: lq = gt1.r
    @JvmField val s: lq = gt1.s
}
