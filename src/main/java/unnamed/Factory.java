/*
 * Declares a single factory method that builds a Gson TypeAdapter from an op1 source and qc5
 * options.
 */
package unnamed;

public interface Factory {
    public com.google.gson.TypeAdapter create(op1 source, qc5 options);
}
