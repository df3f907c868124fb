package unnamed;

// The base of tasks made with an owner and a name (NamedTask).
public abstract class TaskBase {
    public final TaskOwner owner;
    public final String name;

    public TaskBase(TaskOwner owner, String name) {
        this.owner = owner;
        this.name = name;
    }
}
