/*
 * Runs one of two coroutine bodies, chosen by mode, over a TrafficProbeUploader's pending probes
 * on disk. Mode 0 loads the saved probe file, decodes it and, under the uploader's lock, prepends
 * the probes to the in-memory list with a cap of 5,000; it deletes the file if reading fails. Any
 * other mode saves. Under the same lock it clears dirty and copies the list, then writes the copy
 * outside the lock; it deletes the file when the copy is empty and sets dirty again if the write
 * fails. Both paths rethrow cancellation, log other errors and end with Unit.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PendingProbesWorker extends SuspendLambda implements Function2 {
    public final byte mode;
    public final TrafficProbeUploader store;

    public PendingProbesWorker(TrafficProbeUploader store, Continuation completion, byte mode) {
        // Arity 2 matches invoke's two arguments, a ConfigProvider and the continuation.
        super(2, completion);
        this.mode = mode;
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each fresh instance keeps this one's mode; the input value is not stored, since neither
        // body reads it.
        switch (mode) {
            case 0:
                return new PendingProbesWorker(this.store, continuation, (byte) 0);
            default:
                return new PendingProbesWorker(this.store, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        switch (mode) {
            case 0:
                // A new instance is made for each call, so each run starts from its own state;
                // both branches do the same.
                return ((PendingProbesWorker) create((ConfigProvider) obj0, (Continuation) obj1)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((PendingProbesWorker) create((ConfigProvider) obj0, (Continuation) obj1)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0:
                ResultUtils.throwOnFailure(result);
                try {
                    // With no saved file there is nothing to restore.
                    if (!this.store.getProbeFile().exists()) {
                        return UnitValue.INSTANCE;
                    }
                    String json = FileWriter.read(this.store.getProbeFile(), DefaultOption.charset);
                    LazyManager lazyManager = NetworkConstants.LAZY_INSTANCE;
                    ProbeSerializer probeSerializer = this.store.probeSerializer;
                    Object decoded = lazyManager.decode(json, probeSerializer);
                    List persisted = (List) decoded;
                    TrafficProbeUploader ref = this.store;
                    Object lock2 = ref.lock;
                    List list = persisted;

                    // The saving path copies the list under this same lock, so it never sees a
                    // half-done insert or trim.
                    synchronized (lock2) {
                        if (ref.isEnabled()) {
                            // Inserting at index 0 puts the persisted probes ahead of any added
                            // since startup. This happens only while the uploader is enabled.
                            ref.probes.addAll(0, list);
                            // Trims from the front, dropping the oldest probes: with 5,200 probes
                            // the first 200 are cleared through the subList view.
                            if (ref.probes.size() > 5_000) {
                                List toRemove = ref.probes.subList(0, ref.probes.size() - 5_000);
                                toRemove.clear();
                            }
                        }
                    }
                }
                catch (CancellationException e) {
                    // Cancellation must propagate so the coroutine stops instead of being logged
                    // as a read error.
                    throw e;
                }
                // delete bad file
                catch (Exception e) {
                    // Any decode or I/O failure lands here, so a corrupt file is removed and not
                    // read again on every start.
                    LogUtils.warn("Cannot read pending probes: ", e.getMessage(), "TrafficProbes");
                    this.store.getProbeFile().delete();
                }
                return UnitValue.INSTANCE;

            default:
                ResultUtils.throwOnFailure(result);
                TrafficProbeUploader uploader = this.store;
                Object lock = uploader.lock;
                List snapshot;

                synchronized (lock) {
                    // Nothing has changed since the last save, so nothing is written.
                    if (!uploader.dirty) {
                        return UnitValue.INSTANCE;
                    }
                    // dirty is cleared while the lock is held and the copy is taken, so the flag
                    // and the copy agree; the catch below sets it back if the write fails.
                    uploader.dirty = false;
                    // The write works on this copy outside the lock, so the lock is not held
                    // during file I/O.
                    snapshot = ListUtils.copy(uploader.probes);
                }

                try {
                    if (snapshot.isEmpty()) {
                        // An empty list is saved by removing the file rather than writing an empty
                        // one.
                        uploader.getProbeFile().delete();
                        return UnitValue.INSTANCE;
                    }

                    File parent = uploader.getProbeFile().getParentFile();
                    // The parent directory may not exist yet; mkdirs creates it along with any
                    // missing ancestors.
                    if (parent != null) parent.mkdirs();
                    // write to a temporary file first, then move it over the probe file
                    File tmpFile = new File(this.store.getProbeFile().getParentFile(), this.store.getProbeFile().getName() + ".tmp");

                    String encoded = NetworkConstants.LAZY_INSTANCE.encode(this.store.probeSerializer, snapshot);
                    FileWriter.write(tmpFile, encoded, DefaultOption.charset);
                    // File.renameTo can refuse to replace an existing file on some platforms, so
                    // the old file is deleted and the rename is tried once more.
                    if (!tmpFile.renameTo(this.store.getProbeFile())) {
                        this.store.getProbeFile().delete();
                        tmpFile.renameTo(this.store.getProbeFile());
                    }
                }
                catch (CancellationException e) {
                    throw e;
                }
                catch (Exception e) {
                    ParamsHelper.consume(Log.w("TrafficProbes", "Cannot save pending probes: " + e.getMessage()));
                    // Setting dirty back makes the next save run write this data again.
                    synchronized (lock) {
                        uploader.dirty = true;
                    }
                }

                return UnitValue.INSTANCE;
        }
    }
}
