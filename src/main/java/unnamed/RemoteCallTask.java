/*
 * Base for a task run against a ClientConnection; subclasses supply status, error and execute
 * handling, while deliverResult does nothing unless overridden.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteCallTask {

    public final byte type;

    public RemoteCallTask(int type) {
        // Narrowing to byte keeps only the low 8 bits, so 200 becomes -56.
        this.type = (byte)type;
    }

    public static Status exceptionToStatus(RemoteException remoteException) {
        String status = remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage();
        // Builds status code 19 with text of the form "DeadObjectException: <message>".
        return new Status(19, status, null, null);
    }

    public void deliverResult(Multi multi, boolean result) {
    }

    public abstract void deliverStatus(Status status);

    public abstract void deliverError(Exception exception);

    public abstract void execute(ClientConnection connection) throws DeadObjectException;
}
