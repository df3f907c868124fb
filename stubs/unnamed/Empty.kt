package unnamed

// Stands for a shrunk marker object: as a request tag (key Empty::class.java) it marks a request that
// goes out as is, without host failover (ApiClient's cache lookups, HostFailoverInterceptor).
object Empty
