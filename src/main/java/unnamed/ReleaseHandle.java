package unnamed;

/** StateMachineTask kind 2 releases it before counting down. */
public interface ReleaseHandle {
    void release();
}
