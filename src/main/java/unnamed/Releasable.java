/*
 * Key lookup with release, also a state-machine holder and callback.
 */
package unnamed;

public interface Releasable extends StateMachineHolder, Callback3 {
   Object get(Object key);
   void release();
}
