package unnamed;

import kotlinx.coroutines.flow.StateFlow;

// A flag flow and a job to cancel (TaskRunner kind 1).
public final class FlowHolder {
    public StateFlow flow;
    public Cancellable job;
}
