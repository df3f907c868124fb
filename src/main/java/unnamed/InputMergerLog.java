/*
 * Holds the logging tag, built once by WorkLogger.tag from "InputMerger".
 */
package unnamed;

public abstract class InputMergerLog {
    public static final String TAG = WorkLogger.tag("InputMerger");
}
