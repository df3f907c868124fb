package unnamed;

/** The device kind ByteTagFunction's default branch reports for a leanback (TV) device; others get Defaults.FACTORY. */
public enum DeviceKind {
    TELEVISION
}
