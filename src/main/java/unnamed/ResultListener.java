package unnamed;

/**
 * Callback that receives one result value per onResult call.
 */
public interface ResultListener {
   void onResult(ResultValue value);
}
