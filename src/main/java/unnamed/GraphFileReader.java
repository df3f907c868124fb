/*
 * Opens graph files in two ways. mapGraphFile memory-maps a whole file read-only into a TkgrGraph
 * after a size check. readHeaderFile reads only the first 128 bytes as little-endian and checks
 * the magic and version. It then validates counts and section layout with validateLayout and
 * decodes a bounding box with parseHeader. Checked exceptions leave through sneakyThrow, and both
 * readers close the file on success and on failure.
 */
package unnamed;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.Objects;

public final class GraphFileReader {
	public static TkgrGraph mapGraphFile(File file) {
		try {
			RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
			TkgrGraph graph;
			try {
				FileChannel channel = randomAccessFile.getChannel();
				long size = channel.size();
				// a graph file is between 128 bytes and 512 MiB
				if (size < 128 || size > 536870912L) {
					throw new GraphFormatException("Invalid graph file size: " + size, null);
				}
				// The file is closed after mapping; a mapped buffer stays valid after its channel
				// is closed.
				graph = new TkgrGraph(Objects.requireNonNull(channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)));
			} catch (Throwable e) {
				EventUtils.closeFinally(randomAccessFile, e);
				throw e;
			}
			randomAccessFile.close();
			return graph;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public static GraphHeader parseHeader(ByteBuffer byteBuffer) {
		// Each coordinate is a signed int at byte 36, 40, 44 or 48, divided by 10^7, so 525000000
		// becomes 52.5. The byte at 56 is read unsigned, giving 0 to 255.
		return new GraphHeader(((double) byteBuffer.getInt(36)) / 1.0E7d, ((double) byteBuffer.getInt(40)) / 1.0E7d, ((double) byteBuffer.getInt(44)) / 1.0E7d, ((double) byteBuffer.getInt(48)) / 1.0E7d, byteBuffer.get(56) & 255);
	}

	public static GraphHeader readHeaderFile(File file) throws IOException {
		try {
			RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
			GraphHeader header = null;
			try {
				long length = randomAccessFile.length();
				if (length >= 128 && length <= 536870912L) {
					byte[] bArr = new byte[128];
					randomAccessFile.readFully(bArr);
					ByteBuffer order = ByteBuffer.wrap(bArr).order(ByteOrder.LITTLE_ENDIAN);
					// magic "TKGR" followed by format version 1
					if (order.getInt(0) == 1380404052 && (order.getShort(4) & 65535) == 1) {
						GraphFileReader companion = TkgrGraph.Companion;
						// The seven ints at bytes 8 through 32 are the counts that validateLayout
						// checks, in its parameter order: nodes, edges, adjacency entries, names,
						// restrictions, shape bytes and names length.
						int i = order.getInt(8);
						int i2 = order.getInt(12);
						int i3 = order.getInt(16);
						int i4 = order.getInt(20);
						int i5 = order.getInt(24);
						int i6 = order.getInt(28);
						int i7 = order.getInt(32);
						companion.getClass();
						validateLayout(order, length, i, i2, i3, i4, i5, i6, i7);
						header = parseHeader(order);
						double west = header.west;
						double south = header.south;
						double east = header.east;
						double north = header.north;
						// A header is kept only if all four bounds are finite, west is at most
						// east, and south is at most north. NaN fails every comparison, so it also
						// yields null.
						if (!(Math.abs(west) <= Double.MAX_VALUE) || !(Math.abs(south) <= Double.MAX_VALUE)
								|| !(Math.abs(east) <= Double.MAX_VALUE) || !(Math.abs(north) <= Double.MAX_VALUE)
								|| !(west <= east) || !(south <= north)) {
							header = null;
						}
					}
				}
			} catch (Throwable e) {
				EventUtils.closeFinally(randomAccessFile, e);
				throw e;
			}
			randomAccessFile.close();
			return header;
		} catch (Exception e) {
			// format errors and truncated files mean "no header"; other I/O errors propagate
			if (e instanceof IOException && !(e instanceof GraphFormatException) && !(e instanceof EOFException)) {
				throw (IOException) e;
			}
			return null;
		}
	}

	public static void validateLayout(ByteBuffer byteBuffer, long j, int i, int i2, int i3, int i4, int i5, int i6, int i7) {
		try {
			// Each count has its own upper bound. Because the checks form an else-if chain, only
			// the first out-of-range count reaches dl3.reject.
			if (i < 0 || i > 10000000) {
				dl3.reject(CancelSignal.build("nodeCount ", i, " out of bounds"));
			} else if (i2 < 0 || i2 > 25000000) {
				dl3.reject(CancelSignal.build("edgeCount ", i2, " out of bounds"));
			} else if (i3 < 0 || i3 > 50000000) {
				dl3.reject(CancelSignal.build("adjCount ", i3, " out of bounds"));
			} else {
				long j2 = (long) i2;
				long j3 = j2 * 2;
				// Every edge needs two adjacency entries, so 1000 edges require exactly 2000.
				if (((long) i3) != j3) {
					throw new GraphFormatException("adjCount " + i3 + " != edgeCount*2 (" + j3 + ")", null);
				} else if (i4 < 0 || i4 > 5000000) {
					dl3.reject(CancelSignal.build("nameCount ", i4, " out of bounds"));
				} else if (i5 < 0 || i5 > 5000000) {
					dl3.reject(CancelSignal.build("restrCount ", i5, " out of bounds"));
				} else if (i6 < 0 || i6 > 256000000) {
					dl3.reject(CancelSignal.build("shapeBytes ", i6, " out of bounds"));
				} else if (i7 < 0 || i7 > 128000000) {
					dl3.reject(CancelSignal.build("namesLen ", i7, " out of bounds"));
				} else if (i2 <= 0 || i6 != 0) {
					// Byte length of each of the 15 sections, derived from the counts. For 10
					// nodes the third section is (10+1)*4 = 44 bytes. The edge-sized entries take
					// one byte per edge, and each restriction takes 16 bytes.
					long[] jArr = {(long) (i * 4), (long) (i * 4), (long) ((i + 1) * 4), (long) (i3 * 4), (long) (i3 * 4), (long) (i2 * 4), (long) (i2 * 4), j3, j3, j2, j2, (long) i6, (long) ((i4 + 1) * 4), (long) i7, (long) (i5 * 16)};
					// the section offset table starts at byte 60; sections follow the 128-byte header in order
					long j4 = 128;
					for (int i8 = 0; i8 < 15; i8++) {
						long j5 = (long) byteBuffer.getInt((i8 * 4) + 60);
						long j6 = jArr[i8] + j5;
						// A section must start at byte 128 or later, end within the file, and not
						// start before the previous section's end. Gaps are allowed but overlaps
						// are not. For example, a section at 200 of length 44 moves the boundary
						// to 244.
						if (j5 < 128 || j6 > j) {
							throw new GraphFormatException("section " + i8 + " [" + j5 + ".." + j6 + ") exceeds file size " + j, null);
						} else if (j5 < j4) {
							throw new GraphFormatException("section " + i8 + " at " + j5 + " overlaps previous section ending at " + j4, null);
						} else {
							j4 = j6;
						}
					}
				} else {
					dl3.reject(CancelSignal.build("shapeBytes is 0 with ", i2, " edges"));
				}
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	// rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
