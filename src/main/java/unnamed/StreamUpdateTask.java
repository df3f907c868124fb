/*
 * A named task that performs one write or bookkeeping step on a FramedConnection for a channel id,
 * chosen by mode. getDuration returns -1 in every mode. Write failures are not thrown but passed
 * to connection.fail.
 */
package unnamed;

import java.io.IOException;

public final class StreamUpdateTask extends NamedItem {

    public final FramedConnection connection;
    public final int channelId;
    public final int type;
    public final byte mode;

    public StreamUpdateTask(String abortSuffix, FramedConnection connection, int channelId, int type, byte i) {
        super(abortSuffix, true);
        this.mode = i;
        this.connection = connection;
        this.channelId = channelId;
        this.type = type;
    }

    @Override
    public final long getDuration() {
        switch (mode) {
            case 0: {
                FramedConnection connection = this.connection;
                int channelId = this.channelId;
                int type = this.type;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Passes the channel id, true and type to sendControlFrame; any IOException
                    // goes to connection.fail(2, 2, e).
                    connection.frameWriter.sendControlFrame(channelId, true, type);
                } catch (IOException e) {
                    connection.fail(2, 2, e);
                }
                return -1;
            }
            case 1: {
                LocaleStrings localeStrings = this.connection.observer;
                int type = this.type;
                localeStrings.getClass();
                // Type must be nonzero: throw null raises a NullPointerException for 0, in this
                // mode and in the default one.
                if (type == 0) {
                    throw null;
                }
                // The pending stream is removed under the connection's monitor, so the removal is
                // serialized with other code that locks the same connection.
                synchronized (this.connection) {
                    this.connection.pendingStreams.remove(this.channelId);
                }
                return -1;
            }
            default: {
                FramedConnection connection = this.connection;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    int channelId = this.channelId;
                    int type = this.type;
                    if (type == 0) {
                        throw null;
                    }
                    // Passes the channel id and type to sendReset; IOExceptions go to
                    // connection.fail as in mode 0.
                    connection.frameWriter.sendReset(channelId, type);
                } catch (IOException e) {
                    connection.fail(2, 2, e);
                }
                return -1;
            }
        }
    }
}
