/*
 * Loads a routing graph from a memory-mapped file into plain Java arrays, validates every stored
 * index against its count, and derives lookup tables used for routing. The constructor reads the
 * fixed header, lets GraphFileReader check the section layout and parse the bounds, copies each
 * section through sliceSection and readIntSection, then checks adjacency offsets, targets, names,
 * edges and turn restrictions before building owner nodes, directed-edge slots, reverse slots and
 * bearings in that order. Bearings come from expandShape, which reads adjToEdgeIndex and
 * edgeOwnerNode, so those two must be filled first. The shown methods only read the arrays
 * afterwards; getName fills nameCache one name id at a time.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Memory-mapped routing graph in the TKGR format (version 1, little-endian).
 * The 32-bit start offset of section {@code n} is stored at byte {@code 60 + 4 * n}.
 * Section ids: 0 lat, 1 lon, 2 firstAdj(n+1), 3 adjTo, 4 adjEdge,
 *   5 edgeLenDm, 6 edgeShape, 7 edgeNameId, 8 edgeRefId, 9 edgeClass,
 *  10 edgeAccess, 11 shapeBlob, 12 nameOffsets, 13 nameBlob, 14 restrictions.
 */
public final class TkgrGraph {
    public static final GraphFileReader Companion = new GraphFileReader();
    public final int nodeCount;
    public final int edgeCount;
    public final int adjacencyCount;
    /**
     * Bounds from GraphFileReader.parseHeader, checked finite and with west <= east and south <=
     * north.
     */
    public final GraphHeader bounds;
    /**
     * Node coordinates as ints in units of 1e-7 degrees, as bearingAt's division by 1.0E7 assumes.
     */
    public final int[] latitudes;
    public final int[] longitudes;
    /**
     * Adjacency offsets with nodeCount + 1 entries: node n's slots run from firstAdj[n] up to but
     * not including firstAdj[n + 1], starting at 0 and ending at adjacencyCount.
     */
    public final int[] firstAdj;
    public final int[] adjTo;
    /**
     * Directed edge id per adjacency slot: edge e has ids 2e and 2e + 1 for its two directions.
     */
    public final int[] adjEdge;
    /**
     * Edge lengths, checked non-negative.
     */
    public final int[] edgeLengthDm;
    /**
     * Byte offset of each edge's shape record inside shapeBytes, checked to lie within it.
     */
    public final int[] edgeShape;
    /**
     * Unsigned 16-bit name ids; 0 means the edge has no name.
     */
    public final char[] edgeNameIds;
    public final char[] edgeRefIds;
    public final byte[] edgeClasses;
    public final byte[] edgeAccess;
    public final byte[] shapeBytes;
    public final int[] nameOffsets;
    public final byte[] nameBytes;
    /**
     * Split name variants per name id, filled lazily by getName.
     */
    public final AtomicReferenceArray<String[]> nameCache;
    /**
     * Turn restrictions as parallel arrays: from edge, via node, to edge and cost, sorted by via
     * node.
     */
    public final int[] restrFrom;
    public final int[] restrVia;
    public final int[] restrTo;
    public final int[] restrCost;
    /**
     * Indexed by node, true when the node is the via node of at least one restriction.
     */
    public final boolean[] restrViaFlag;
    /**
     * Source node of each adjacency slot, the inverse of the firstAdj ranges.
     */
    public final int[] edgeOwnerNode;
    /**
     * Adjacency slot for each directed edge id, or -1 when that direction has no slot; length 2 *
     * edgeCount.
     */
    public final int[] adjToEdgeIndex;
    /**
     * Adjacency slot of the opposite direction of the same edge, or -1 when there is none.
     */
    public final int[] reverseAdj;
    /**
     * Initial heading of each adjacency slot, 0..255 for 0..360 degrees.
     */
    public final byte[] bearings;

    public TkgrGraph(MappedByteBuffer buf) {
        buf.order(ByteOrder.LITTLE_ENDIAN);
        long fileSize = buf.capacity();
        // Files under 128 bytes or over 512 MiB, or without the expected magic int at offset 0,
        // are rejected before any count is read.
        if (fileSize < 128L || fileSize > 536870912L || buf.getInt(0) != 1380404052) {
            Function.fail("not a TKGR graph");
            throw null;
        }
        // The version is an unsigned 16-bit field at offset 4.
        int version = buf.getShort(4) & 65535;
        if (version != 1) {
            Function.fail(MessageBuilder.appendValue(version, "unsupported graph format "));
            throw null;
        }
        // Counts read from offsets 8 through 32 go to validateLayout before any array is sized
        // from them.
        int nodes = buf.getInt(8);
        this.nodeCount = nodes;
        int edges = buf.getInt(12);
        this.edgeCount = edges;
        this.adjacencyCount = buf.getInt(16);
        int numNames = buf.getInt(20);
        int numRestrictions = buf.getInt(24);
        int shapeByteCount = buf.getInt(28);
        int nameByteCount = buf.getInt(32);
        GraphFileReader.validateLayout(buf, fileSize, nodes, edges, this.adjacencyCount, numNames, numRestrictions, shapeByteCount, nameByteCount);
        GraphHeader bounds = GraphFileReader.parseHeader(buf);
        double maxY = bounds.north;
        double maxX = bounds.east;
        double minY = bounds.south;
        double minX = bounds.west;
        this.bounds = bounds;
        // The negated comparisons also reject NaN, since any comparison with NaN is false, and
        // infinite values exceed Double.MAX_VALUE.
        if (!(Math.abs(minX) <= Double.MAX_VALUE) || !(Math.abs(minY) <= Double.MAX_VALUE) || !(Math.abs(maxX) <= Double.MAX_VALUE) || !(Math.abs(maxY) <= Double.MAX_VALUE) || minX > maxX || minY > maxY) {
            Function.fail("invalid graph bounds");
            throw null;
        }
              // Each section is copied out of the mapping into a heap array; no field keeps the
              // buffer.
              this.latitudes = readIntSection(buf, 0, this.nodeCount);
              this.longitudes = readIntSection(buf, 1, this.nodeCount);
              this.firstAdj = readIntSection(buf, 2, this.nodeCount + 1);
              this.adjTo = readIntSection(buf, 3, this.adjacencyCount);
              this.adjEdge = readIntSection(buf, 4, this.adjacencyCount);
              this.edgeLengthDm = readIntSection(buf, 5, this.edgeCount);
              this.edgeShape = readIntSection(buf, 6, this.edgeCount);
              char[] nameIds = new char[this.edgeCount];
              // asCharBuffer inherits the slice's little-endian order, so each pair of bytes
              // becomes one unsigned 16-bit id.
              sliceSection(buf, 7, this.edgeCount * 2).asCharBuffer().get(nameIds);
              this.edgeNameIds = nameIds;
              char[] refIds = new char[this.edgeCount];
              sliceSection(buf, 8, this.edgeCount * 2).asCharBuffer().get(refIds);
              this.edgeRefIds = refIds;
              byte[] classes = new byte[this.edgeCount];
              sliceSection(buf, 9, this.edgeCount).get(classes);
              this.edgeClasses = classes;
              byte[] access = new byte[this.edgeCount];
              sliceSection(buf, 10, this.edgeCount).get(access);
              this.edgeAccess = access;
              byte[] shapes = new byte[shapeByteCount];
              sliceSection(buf, 11, shapeByteCount).get(shapes);
              this.shapeBytes = shapes;
              // nameOffsets has numNames + 1 entries so name i spans nameOffsets[i] to
              // nameOffsets[i + 1].
              this.nameOffsets = readIntSection(buf, 12, numNames + 1);
              byte[] names = new byte[nameByteCount];
              sliceSection(buf, 13, nameByteCount).get(names);
              this.nameBytes = names;
              this.nameCache = new AtomicReferenceArray<>(numNames);
        int firstAdjStart = this.firstAdj[0];
        // Checks the end entries first; together with the per-node check below this keeps every
        // offset non-decreasing and between 0 and adjacencyCount.
        if (firstAdjStart != 0 || this.firstAdj[this.nodeCount] != this.adjacencyCount) {
            Function.fail(HashUtils.finish(HashUtils.start(firstAdjStart, this.firstAdj[this.nodeCount], "firstAdj endpoints [", ", ", "] != [0, "), this.adjacencyCount, "]"));
            throw null;
        }
        for (int node = 0; node < this.nodeCount; node++) {
            int[] offsets = this.firstAdj;
            int start = offsets[node];
            if (start < 0 || start > offsets[node + 1]) {
                Function.fail(MessageBuilder.appendValue(node, "non-monotonic firstAdj at node "));
                throw null;
            }
        }
        // Every adjacency target must be a node index, so later lookups into latitudes and
        // longitudes stay in range.
        for (int adj = 0; adj < this.adjacencyCount; adj++) {
            int target = this.adjTo[adj];
            if (target < 0 || target >= this.nodeCount) {
                int limit = this.nodeCount;
                Function.fail(HashUtils.finish(HashUtils.start(adj, target, "adjTo[", "]=", " out of bounds ("), limit, ")"));
                throw null;
            }
        }
        int[] nameStarts = this.nameOffsets;
        // Only the ends are bounded here; the loop below makes the offsets non-decreasing, which
        // keeps every name slice inside nameBytes.
        if (nameStarts[0] < 0 || nameStarts[numNames] > nameByteCount) {
            Function.fail(MessageBuilder.wrapValue("nameOffsets endpoints out of bounds (", nameByteCount, ")"));
            throw null;
        }
        for (int nameIndex = 0; nameIndex < numNames; nameIndex++) {
            int[] starts = this.nameOffsets;
            if (starts[nameIndex] > starts[nameIndex + 1]) {
                Function.fail(MessageBuilder.appendValue(nameIndex, "non-monotonic nameOffsets at "));
                throw null;
            }
        }
        for (int edge = 0; edge < this.edgeCount; edge++) {
            int length = this.edgeLengthDm[edge];
            if (length < 0) {
                Function.fail(MessageBuilder.appendTwoValues(edge, length, "negative edgeLenDm[", "]="));
                throw null;
            }
            int shapeOffset = this.edgeShape[edge];
            if (shapeOffset < 0 || shapeOffset >= shapeByteCount) {
                Function.fail(HashUtils.finish(HashUtils.start(edge, shapeOffset, "edgeShape[", "]=", " out of bounds ("), shapeByteCount, ")"));
                throw null;
            }
            char nameId = this.edgeNameIds[edge];
            // Id 0 is allowed even when numNames is 0, because getName never looks it up.
            if (nameId != 0 && nameId >= numNames) {
                Function.fail(HashUtils.finish(HashUtils.start(edge, nameId, "edgeName[", "]=", " out of bounds ("), numNames, ")"));
                throw null;
            }
        }
        // Each restriction is 16 bytes, four little-endian ints read in order: from edge, via
        // node, to edge, cost.
        IntBuffer restrictions = sliceSection(buf, 14, numRestrictions * 16).asIntBuffer();
        this.restrFrom = new int[numRestrictions];
        this.restrVia = new int[numRestrictions];
        this.restrTo = new int[numRestrictions];
        this.restrCost = new int[numRestrictions];
        this.restrViaFlag = new boolean[this.nodeCount];
        for (int r = 0; r < numRestrictions; r++) {
            int from = restrictions.get();
            int via = restrictions.get();
            int to = restrictions.get();
            int cost = restrictions.get();
            if (from < 0 || from >= this.edgeCount) {
                int limit = this.edgeCount;
                Function.fail(HashUtils.finish(HashUtils.start(r, from, "restrFrom[", "]=", " out of bounds ("), limit, ")"));
                throw null;
            }
            if (via < 0 || via >= this.nodeCount) {
                int limit = this.nodeCount;
                Function.fail(HashUtils.finish(HashUtils.start(r, via, "restrVia[", "]=", " out of bounds ("), limit, ")"));
                throw null;
            }
            if (to < 0 || to >= this.edgeCount) {
                int limit = this.edgeCount;
                Function.fail(HashUtils.finish(HashUtils.start(r, to, "restrTo[", "]=", " out of bounds ("), limit, ")"));
                throw null;
            }
            // Restrictions must be sorted by via node, ascending, with equal via nodes allowed
            // next to each other; e.g. via 3, 3, 5 passes and 5 then 3 fails.
            if (r > 0 && via < this.restrVia[r - 1]) {
                Function.fail(MessageBuilder.appendValue(r, "unsorted restrVia at "));
                throw null;
            }
            this.restrFrom[r] = from;
            this.restrVia[r] = via;
            this.restrTo[r] = to;
            this.restrCost[r] = cost;
            this.restrViaFlag[via] = true;
        }
        // Walks each node's slot range so edgeOwnerNode[slot] names the node the slot leaves from;
        // e.g. firstAdj [0, 2, 3] gives [0, 0, 1].
        this.edgeOwnerNode = new int[this.adjacencyCount];
        for (int node = 0; node < this.nodeCount; node++) {
            for (int adj = this.firstAdj[node]; adj < this.firstAdj[node + 1]; adj++) {
                this.edgeOwnerNode[adj] = node;
            }
        }
        // Starts all directed edge ids at -1 so a direction with no slot stays -1 and a second
        // slot for the same id is caught as a duplicate.
        int[] adjByEdge = new int[this.edgeCount * 2];
        for (int slot = 0; slot < this.edgeCount * 2; slot++) {
            adjByEdge[slot] = -1;
        }
        this.adjToEdgeIndex = adjByEdge;
        for (int adj = 0; adj < this.adjacencyCount; adj++) {
            int directedEdge = this.adjEdge[adj];
            if (directedEdge < 0 || directedEdge >= this.edgeCount * 2) {
                int limit = this.edgeCount * 2;
                Function.fail(HashUtils.finish(HashUtils.start(adj, directedEdge, "adjEdge[", "]=", " out of bounds ("), limit, ")"));
                throw null;
            }
            int[] index = this.adjToEdgeIndex;
            if (index[directedEdge] != -1) {
                Function.fail(MessageBuilder.appendValue(directedEdge, "duplicate adjEdge "));
                throw null;
            }
            index[directedEdge] = adj;
        }
        int[] reverse = new int[this.adjacencyCount];
        for (int adj = 0; adj < this.adjacencyCount; adj++) {
            // XOR with 1 flips a directed id to its partner, e.g. 7 to 6 and 6 to 7; the result is
            // -1 when the partner direction has no slot.
            reverse[adj] = this.adjToEdgeIndex[this.adjEdge[adj] ^ 1];
        }
        this.reverseAdj = reverse;
        this.bearings = new byte[this.adjacencyCount];
        int[] edgeAdj = this.adjToEdgeIndex;
        // The two lists are reused for every edge; expandShape resets their size before filling
        // them.
        IntList lats = new IntList(16);
        IntList lons = new IntList(16);
        for (int edge = 0; edge < this.edgeCount; edge++) {
            expandShape(edge, lats, lons);
            int pointCount = lats.size;
            // Direction 2e gets the heading leaving the first shape point, direction 2e + 1 the
            // heading leaving the last point, walking backwards.
            this.bearings[edgeAdj[edge * 2]] = bearingAt(0, 1, pointCount, lats, lons);
            this.bearings[edgeAdj[(edge * 2) + 1]] = bearingAt(pointCount - 1, -1, pointCount, lats, lons);
        }
    }

    public static final ByteBuffer sliceSection(MappedByteBuffer buffer, int section, int length) {
        // duplicate() leaves the caller's position and limit untouched, but a duplicate starts
        // big-endian, so the order is set again.
        ByteBuffer view = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        // E.g. section 3's start is read from byte 72.
        int start = buffer.getInt((section * 4) + 60);
        ((Buffer) view).position(start);
        ((Buffer) view).limit(start + length);
        // slice() also resets to big-endian, hence the second order call; the slice's index 0 is
        // the section start.
        ByteBuffer slice = view.slice().order(ByteOrder.LITTLE_ENDIAN);
        return slice;
    }

    public static final int[] readIntSection(MappedByteBuffer buffer, int section, int count) {
        int[] values = new int[count];
        // Views count * 4 bytes as little-endian ints and copies them into a new array.
        sliceSection(buffer, section, count * 4).asIntBuffer().get(values);
        return values;
    }

    /**
     * Bearing from the sample point towards the first point at least 8 m away
     * (or the last one in the given direction), scaled from 0..360 degrees to 0..255.
     */
    public static byte bearingAt(int sampleStart, int stepSign, int lengthLimit, IntList lats, IntList lons) {
        int latitude = lats.data[sampleStart];
        int longitude = lons.data[sampleStart];
        // Longitude differences are scaled by the cosine of the start latitude so both axes use
        // comparable distances.
        double cosLatitude = Math.cos((latitude / 1.0E7d) * 0.017453292519943295d);
        double dx = 0.0d;
        double dy = 0.0d;
        int sampleEnd = sampleStart;
        while (true) {
            // Steps one point at a time in the given direction; if no point is 8 m away, the last
            // point reached sets the direction.
            sampleEnd += stepSign;
            if (sampleEnd < 0 || sampleEnd >= lengthLimit) {
                break;
            }
            dx = (lons.data[sampleEnd] - longitude) * cosLatitude;
            dy = lats.data[sampleEnd] - latitude;
            // The factor turns the scaled coordinate-unit distance into metres for the 8 m
            // comparison.
            if (Math.hypot(dx, dy) * 0.011119508023353292d >= 8.0d) {
                break;
            }
        }
        // atan2(dx, dy) measures clockwise from north: due east gives 90 and due west gives -90,
        // which the next step turns into 270; coincident points give 0.
        double bearing = Math.toDegrees(Math.atan2(dx, dy));
        if (bearing < 0.0d) {
            bearing += 360.0d;
        }
        // Example: 90 degrees gives 64, and 359.9 rounds to 256, which the mask wraps to 0.
        return (byte) (((int) Math.round((bearing / 360.0d) * 256.0d)) & 255);
    }

    /**
     * Fills the lists with the edge's source node, its decoded shape points and its target node.
     * A shape is a varint point count followed by zigzag varint latitude/longitude deltas
     * in units of ten node coordinate steps.
     */
    public final void expandShape(int edgeIndex, IntList resultLats, IntList resultLons) {
        // The shape is stored once per edge and read in the 2e direction, so the source is that
        // slot's owner node and the target its adjTo node.
        int adjIndex = this.adjToEdgeIndex[edgeIndex * 2];
        resultLats.size = 0;
        resultLons.size = 0;
        int sourceNode = this.edgeOwnerNode[adjIndex];
        int targetNode = this.adjTo[adjIndex];
        resultLats.add(this.latitudes[sourceNode]);
        resultLons.add(this.longitudes[sourceNode]);
        int sourceLat = this.latitudes[sourceNode];
        int sourceLon = this.longitudes[sourceNode];
        if (edgeIndex < 0 || edgeIndex >= this.edgeCount) {
            Function.fail(MessageBuilder.wrapValue("edge ", edgeIndex, " out of bounds"));
            return;
        }
        // The record begins with a base-128 varint point count, low bits first: seven bits per
        // byte, high bit set when another byte follows.
        int position = this.edgeShape[edgeIndex];
        byte[] data = this.shapeBytes;
        int size = data.length;
        int shift = 0;
        int count = 0;
        while (true) {
            if (position >= 0 && position < size) {
                if (shift < 35) {
                    int offset = position + 1;
                    byte countByte = data[position];
                    int countBits = countByte & 255;
                    // At shift 28 only four payload bits still fit in 32 bits, so a larger fifth
                    // byte is rejected; shift 35 would be a sixth byte.
                    if (shift == 28 && (countByte & 127) > 15) {
                        Function.fail("Malformed shape varint");
                        return;
                    }
                    int result = count | ((countByte & 127) << shift);
                    if (countBits >= 128) {
                        shift += 7;
                        position = offset;
                        count = result;
                    } else {
                        // Every point needs at least one byte for each of its two deltas, so count
                        // * 2 bytes must remain; the long multiply avoids int overflow.
                        if (result < 0 || result > 200000 || offset + (result * 2L) > size) {
                            Function.fail(MessageBuilder.appendTwoValues(result, offset, "Invalid shape point count ", " at "));
                            return;
                        }
                        // Deltas are in tens of coordinate units, so decoding starts from the
                        // source rounded to that grid; e.g. 123456789 becomes 12345679.
                        int lat = (int) Math.round(sourceLat / 10.0d);
                        int lon = (int) Math.round(sourceLon / 10.0d);
                        int cursor = offset;
                        for (int point = 0; point < result; point++) {
                            int latDelta = 0;
                            int latShift = 0;
                            while (true) {
                                if (cursor < size) {
                                    if (latShift < 35) {
                                        int next = cursor + 1;
                                        byte latByte = data[cursor];
                                        int latBits = latByte & 255;
                                        if (latShift == 28 && (latByte & 127) > 15) {
                                            Function.fail("Malformed shape varint");
                                            return;
                                        }
                                        latDelta |= (latByte & 127) << latShift;
                                        if (latBits >= 128) {
                                            latShift += 7;
                                            cursor = next;
                                        } else {
                                            // Zigzag decoding: 4 gives 2 and 3 gives -2, so small
                                            // deltas of either sign stay short.
                                            lat += (latDelta >>> 1) ^ -(latDelta & 1);
                                            int lonCursor = next;
                                            int lonDelta = 0;
                                            int lonShift = 0;
                                            while (true) {
                                                if (lonCursor < size) {
                                                    if (lonShift < 35) {
                                                        int lonNext = lonCursor + 1;
                                                        byte lonByte = data[lonCursor];
                                                        int lonBits = lonByte & 255;
                                                        if (lonShift == 28 && (lonByte & 127) > 15) {
                                                            Function.fail("Malformed shape varint");
                                                            return;
                                                        }
                                                        lonDelta |= (lonByte & 127) << lonShift;
                                                        if (lonBits >= 128) {
                                                            lonShift += 7;
                                                            lonCursor = lonNext;
                                                        } else {
                                                            lon += (lonDelta >>> 1) ^ -(lonDelta & 1);
                                                            // Points are scaled back by ten, so they lie on the
                                                            // coarser grid, e.g. 12345677 gives 123456770.
                                                            resultLats.add(lat * 10);
                                                            resultLons.add(lon * 10);
                                                            cursor = lonNext;
                                                            break;
                                                        }
                                                    } else {
                                                        Function.fail("Malformed shape varint");
                                                        return;
                                                    }
                                                } else {
                                                    Function.fail(MessageBuilder.appendValue(lonCursor, "Truncated shape delta at "));
                                                    return;
                                                }
                                            }
                                            break;
                                        }
                                    } else {
                                        Function.fail("Malformed shape varint");
                                        return;
                                    }
                                } else {
                                    Function.fail(MessageBuilder.appendValue(cursor, "Truncated shape delta at "));
                                    return;
                                }
                            }
                        }
                        // The target is appended at full precision, so a record with n points
                        // yields n + 2 entries.
                        resultLats.add(this.latitudes[targetNode]);
                        resultLons.add(this.longitudes[targetNode]);
                        return;
                    }
                } else {
                    Function.fail("Malformed shape varint");
                    return;
                }
            } else {
                Function.fail(MessageBuilder.appendValue(position, "Truncated shape varint at "));
                return;
            }
        }
    }

    public final String getName(int edgeIndex, String lang) {
        // Name id 0 means no name and returns null without touching the cache.
        char nameId = this.edgeNameIds[edgeIndex];
        if (nameId != 0) {
            AtomicReferenceArray<String[]> cache = this.nameCache;
            String[] parts = cache.get(nameId);
            // Two threads may both split the same name; they produce equal arrays, and lazySet
            // publishes whichever write lands last.
            if (parts == null) {
                int start = this.nameOffsets[nameId];
                int length = this.nameOffsets[nameId + 1] - start;
                Charset charset = TextCharsets.DEFAULT;
                byte[] bytes = this.nameBytes;
                // Variants are separated by the unit separator: default, Russian, English.
                parts = (String[]) Strings.split(new String(bytes, start, length, charset), new char[]{(char) 31}).toArray(new String[0]);
                cache.lazySet(nameId, parts);
            }
            // Only "ru" and "en" pick a variant, indexes 1 and 2; an empty variant falls back to
            // the default, e.g. parts ["A", "", "B"] gives "A" for ru and "B" for en.
            String localName = lang.equals("ru") ? (String) ArrayStats.getOrNull(1, parts) : lang.equals("en") ? (String) ArrayStats.getOrNull(2, parts) : null;
            if (localName != null) {
                boolean nonEmpty = localName.length() > 0;
                String candidate = localName;
                if (!nonEmpty) {
                    candidate = null;
                }
                if (candidate != null) {
                    return candidate;
                }
            }
            // An empty default name yields null as well.
            boolean hasDefault = parts[0].length() > 0;
            String defaultName = parts[0];
            String result = hasDefault ? defaultName : null;
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
