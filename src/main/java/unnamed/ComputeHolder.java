package unnamed;

/** TaskContinuation stage 12: the input and options combined, and the stored result. */
public final class ComputeHolder {
    public Object input;
    public Object options;
    public Object result;
}
