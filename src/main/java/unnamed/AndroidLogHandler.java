/*
 * Forwards java.util.logging records to the Android log. The publish method maps the record's
 * level to an Android priority and picks a tag: the registry's tag for the logger, or else the
 * logger name cut to 23 characters. It then writes the message, plus any stack trace, one line at
 * a time. The shared instance holds no state, so close and flush do nothing.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class AndroidLogHandler extends Handler {
    public static final AndroidLogHandler instance = new AndroidLogHandler();

    @Override // java.util.logging.Handler
    public final void close() {
    }

    @Override // java.util.logging.Handler
    public final void flush() {
    }

    @Override // java.util.logging.Handler
    public final void publish(LogRecord logRecord) {
        int priority;
        // The getClass calls act as null checks, so a null record, logger name or message throws
        // NullPointerException.
        logRecord.getClass();
        CopyOnWriteArraySet configuredLoggers = LogTagRegistry.configuredLoggers;
        String loggerName = logRecord.getLoggerName();
        loggerName.getClass();
        boolean isWarning = logRecord.getLevel().intValue() > Level.INFO.intValue();
        Level level = Level.INFO;
        // Levels above INFO, such as WARNING and SEVERE, give 5 (WARN). Exactly INFO gives 4
        // (INFO), and anything lower, such as FINE, gives 3 (DEBUG).
        if (isWarning) {
            priority = 5;
        } else {
            priority = logRecord.getLevel().intValue() == level.intValue() ? 4 : 3;
        }
        String message = logRecord.getMessage();
        message.getClass();
        Throwable thrown = logRecord.getThrown();
        String tag = (String) LogTagRegistry.loggerTags.get(loggerName);
        if (tag == null) {
            tag = Strings.take(23, loggerName);
        }
        // Nothing is built or split when Android reports this tag as filtered out at this
        // priority.
        if (Log.isLoggable(tag, priority)) {
            StringBuilder builder = new StringBuilder(message);
            if (thrown != null) {
                builder.append('\n').append(Log.getStackTraceString(thrown));
            }
            String fullMessage = builder.toString();
            int length = fullMessage.length();
            int start = 0;
            // Log each line separately, splitting long lines into chunks of at most 4000 chars
            while (start < length) {
                int newline = Strings.indexOf(fullMessage, '\n', start, 4);
                if (newline == -1) {
                    newline = length;
                }
                while (true) {
                    // Example: a 9000-character line starting at 0 prints 0–4000, 4000–8000 and
                    // 8000–9000, then start becomes 9001, which steps over the newline.
                    int min = Math.min(newline, start + 4000);
                    Log.println(priority, tag, fullMessage.substring(start, min));
                    if (min >= newline) {
                        start = min + 1;
                        break;
                    }
                    start = min;
                }
            }
        }
    }
}
