package unnamed;

/** UpdateInstallReceiver's companion object: it holds no members the app reads. */
public final class ReceiverCompanion {
}
