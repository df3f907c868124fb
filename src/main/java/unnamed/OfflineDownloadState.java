/*
 * Carries the owner's download coroutine across suspension. Its fields keep the request, the
 * temporary file, the open response, body and output streams with their closeables, the copy
 * buffer and the byte counters. On resume it stores the result and calls download again with null
 * arguments and itself, so download reads these saved fields.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import tm.takmyn.offline.OfflineStore;

public final class OfflineDownloadState extends ContinuationImpl2 {
    public String url;
    public DownloadSpec spec;
    public File destination;
    public Function2 onProgress;
    public String fileName;
    public File tempFile;
    public DownloadCall call;
    public DownloadResponse response;
    public Closeable responseResource;
    public DownloadBody body;
    public Closeable bodyResource;
    public FileOutputStream output;
    public Closeable outputResource;
    public InputStream input;
    public byte[] buffer;
    public boolean completed;
    public long totalBytes;
    public long copiedBytes;
    public Object result;
    public int label;
    public final OfflineStore owner;

    public OfflineDownloadState(OfflineStore owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label is the Kotlin coroutine convention for marking a resumed
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.download(null, null, null, false, null, this);
    }
}
