/*
 * Abstract TaskBase whose constructor passes an owner and a name straight up.
 */
package unnamed;

public abstract class NamedTask extends TaskBase {
   public NamedTask(TaskOwner owner, String name) {
      super(owner, name);
   }
}
