/*
 * Observable value whose current content is read through getValue.
 */
package unnamed;

public interface ValueState extends ObservableValue {
   Object getValue();
}
