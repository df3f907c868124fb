/*
 * Static helpers for tile storage: they classify exceptions as database corruption, convert a
 * latitude to a Web Mercator pixel row, and inflate a compressed tile with a size cap.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteDiskIOException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.zip.InflaterInputStream;

public final class TileUtil {
    /**
     * Android SQLite corruption and disk-I/O exceptions always count. Any other exception counts
     * only when its message, lower-cased in Locale.ROOT, contains corrupt, malformed or not a
     * database; a null message gives false.
     */
    public static boolean isCorruptionError(Exception exception) {
        if (!(exception instanceof SQLiteDatabaseCorruptException) && !(exception instanceof SQLiteDiskIOException)) {
            String message = exception.getMessage();
            if (message != null) {
                Locale locale = Locale.ROOT;
                String corruptMessage = MessageBuilder.toLowerCase(locale, message, locale);
                if (Strings.contains(corruptMessage, "corrupt", false) ||
                    Strings.contains(corruptMessage, "malformed", false) || Strings.contains(corruptMessage, "not a database", false)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Computes the Web Mercator row scaled by zoom, the world height in pixels, and clamping keeps
     * tan and the logarithm finite near the poles. Example: latitude 0 gives ln(0 + 1) = 0, so 0.5
     * x 256 = 128 for a zoom of 256.
     */
    public static int latitudeToPixelY(double value, int zoom) {
        double clampedValue = CloseUtils.clamp(value, -85.05112878, 85.05112878);
        double radians = clampedValue * Math.PI / 180;
        double tangent = Math.tan(radians);
        double secant = 1 / Math.cos(radians);
        return (int) Math.floor((1 - Math.log(tangent + secant) / Math.PI) / 2 * zoom);
    }

    /**
     * Reads 16 KB chunks into an output presized to 64 KB and returns the bytes at end of stream,
     * so an empty stream gives an empty array. Once the total passes 8388608 bytes it reports and
     * returns null; the check runs before writing, so the output never holds more than the cap.
     * The stream is not closed here.
     */
    public static byte[] readInflatedTile(TileUtil tileUtil, InflaterInputStream stream) throws IOException {
        int byteBufferSize = 16384;
        int maxDecompressedSize = 8388608;
        ByteArrayOutputStream output = new ByteArrayOutputStream(Math.min(maxDecompressedSize, byteBufferSize * 4));
        byte[] buffer = new byte[byteBufferSize];
        int totalRead = 0;

        while (true) {
            int bytesRead = stream.read(buffer);
            if (bytesRead < 0) {
                byte[] decompressedBytes = output.toByteArray();
                return decompressedBytes;
            }
            else {
                totalRead += bytesRead;

                if (totalRead > maxDecompressedSize) {
                    ErrorHelper.report("Decompressed tile exceeds " + maxDecompressedSize + " bytes");
                    return (byte[]) null;
                }

                output.write(buffer, 0, bytesRead);
            }
        }
    }
}
