package unnamed;

import java.util.concurrent.CancellationException;

// A job a SelectionController keeps (TaskDispatcher kind 13).
public interface TaskHandle {
    void cancel(CancellationException cause);
}
