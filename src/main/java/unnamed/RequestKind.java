package unnamed;

/**
 * How far a request may fail over (HostFailoverInterceptor). HostSelector.hostsFor gives ordinals 2
 * and 3 (primary reads and writes) only the active host.
 */
public enum RequestKind {
    READ,
    DOWNLOAD,
    PRIMARY_READ,
    WRITE
}
