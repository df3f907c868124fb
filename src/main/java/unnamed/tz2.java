package unnamed;

/**
 * A marker whose text form is always "<Head>".
 */
public final class tz2 extends ir2 {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
