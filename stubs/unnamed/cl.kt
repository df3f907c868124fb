package unnamed

import java.io.OutputStream
import okio.Sink
import okio.Timeout
import okio.sink

// Shrunk okio names: cl = Sink (cl(out, timeout, 1) = okio's OutputStreamSink, as OutputStream.sink()
// builds it), y65 = Timeout.
typealias cl = Sink

typealias y65 = Timeout

/** The sink of [out]: okio's OutputStreamSink, as OutputStream.sink() makes it (with a fresh Timeout). */
fun cl(out: OutputStream, timeout: Timeout, kind: Int): Sink = out.sink()
