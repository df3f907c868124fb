package unnamed;

/**
 * The Takmyn ID account screen ("takmyn_id").
 */
public final class IdAccount implements ParsedLink {
    public static final IdAccount INSTANCE = new IdAccount();

    private IdAccount() {
    }

    @Override
    public final String toString() {
        return "TakmynId";
    }
}
