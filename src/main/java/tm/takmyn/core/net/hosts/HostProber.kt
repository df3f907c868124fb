package tm.takmyn.core.net.hosts

// The hosts repository under the name the host probe loop (SuspendTask kind 9) reads it by:
// TakmynApp hands that loop the repository beside the host provider and the probe client.
typealias HostProber = HostsRepository
