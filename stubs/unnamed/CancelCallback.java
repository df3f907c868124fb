package unnamed;

// android.os.CancellationSignal.OnCancelListener under an invented name.
public interface CancelCallback extends android.os.CancellationSignal.OnCancelListener {
}
