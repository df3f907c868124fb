/*
 * A Writer that keeps only the text of the current unfinished line; flush and close both just
 * empty the buffer.
 */
package unnamed;

import java.io.Writer;

// Buffers written characters and discards each completed line.
public final class LineBufferWriter extends Writer {

    public final StringBuilder buffer = new StringBuilder(128);

    public LineBufferWriter() {

    }

    /**
     * Skips the delete when the buffer is already empty.
     */
    public final void clearBuffer() {
        StringBuilder sb = buffer;
        if (sb.length() > 0) {
            sb.delete(0, sb.length());
        }
    }

    @Override
    public void close() {
        clearBuffer();
    }

    @Override
    public void flush() {
        clearBuffer();
    }

    public void write(char[] chars, int offset, int counter) {
        // The newline itself is never stored, and '\r' is kept as an ordinary char. Writing
        // "ab\ncd" leaves "cd" in the buffer.
        for (int i = 0; i < counter; i++) {
            char c = chars[offset + i];
            if (c == '\n') {
                clearBuffer();
            } else {
                buffer.append(c);
            }
        }
    }
}
