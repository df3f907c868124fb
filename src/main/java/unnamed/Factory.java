package unnamed;

public interface Factory {
    /**
     * One method that builds an ic5 from a source and options.
     */
    public ic5 create(op1 source, qc5 options);
}
