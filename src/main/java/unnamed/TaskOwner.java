package unnamed;

// What a TaskBase is made for (NamedTask passes it on with the task's name).
public interface TaskOwner {
}
