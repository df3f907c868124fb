package unnamed;

// The receiver of DispatchFunction kind 25, an empty block that reads nothing from it.
public interface ReceiverScope {
}
