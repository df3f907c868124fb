package unnamed

/**
 * Settles the client's base before a URL is built from it: reading the base host makes the hosts
 * repository take up a changed base setting (HostsRepository.baseUrl).
 */
fun ApiClient.ensureInitialized() {
    baseHost
}
