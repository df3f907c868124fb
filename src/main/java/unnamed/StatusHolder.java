package unnamed;

/** What ByteTagFunction kind 0 tests (nothing builds that kind): a holder whose state 2 gives false. */
public final class StatusHolder {
    public int state;
}
