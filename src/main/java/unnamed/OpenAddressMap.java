/*
 * Map from int keys to objects using open addressing, with one control byte per slot packed eight
 * per long, so each probe tests a group of eight slots at once with word-wide bit tricks. put goes
 * through findInsertIndex, which returns the slot already holding the key or claims a free one.
 * findFirstFreeSlot is the shared walk to an empty or deleted slot. remove finds a key the same
 * way and then leaves a deleted marker through removeAt. availableSlots decides when an insert
 * must first rehash in place or grow.
 */
package unnamed;

import java.util.Arrays;

public final class OpenAddressMap extends d02 {
    // Slots that can still be filled before the table has to grow or be rehashed.
    public int availableSlots;

    public OpenAddressMap() {
        this(6);
    }

    public OpenAddressMap(int initialCapacity) {
        long[] emptyMetadata = la4.a;
        this.a = emptyMetadata;
        this.b = m02.a;
        this.c = ut3.m;
        // A negative capacity is rejected through l8.f before anything is allocated.
        if(!(initialCapacity >= 0)) {
            l8.f("Capacity must be a positive value.");
            throw null;
        }
        this.allocate(la4.d(initialCapacity));
    }

    public final void put(int key, Object value) {
        int index = this.findInsertIndex(key);
        this.b[index] = key;
        this.c[index] = value;
    }

    public final void allocate(int capacity) {
        long[] metadata;
        // Capacity 0 keeps the shared empty control array, and any other request gets at least 7
        // slots.
        int slots = capacity > 0 ? Math.max(7, la4.c(capacity)) : 0;
        this.d = slots;
        if(slots == 0) {
            metadata = la4.a;
        }
        else {
            // One control byte per slot plus the sentinel and eight more, rounded up to whole
            // longs: 7 slots give (7 + 15) & -8 = 16 bytes, or two longs, and 15 slots give 24
            // bytes, or three longs.
            int words = (slots + 15 & -8) >> 3;
            metadata = new long[words];
            // Every byte starts as 0x80, empty.
            Arrays.fill(metadata, 0, words, -9187201950435737472L);
        }
        this.a = metadata;
        // The sentinel sits at byte index slots. With 7 slots that is word 0, byte 7, the top byte
        // of the first long.
        int sentinelWord = slots >> 3;
        // Marks the control byte right after the last slot with the 0xFF sentinel.
        metadata[sentinelWord] = metadata[sentinelWord] & -1L - (255L << ((slots & 7) << 3)) | 255L << ((slots & 7) << 3);
        // The budget is la4.a of the new slot count minus the entries already counted, so entries
        // carried through a resize stay charged.
        this.availableSlots = la4.a(this.d) - this.e;
        // Fresh arrays replace the old ones, so a resize must save the old arrays before calling
        // here.
        this.b = new int[slots];
        this.c = new Object[slots];
    }

    public final void clear() {
        this.e = 0;
        // The shared empty array is never written, since every map built with capacity 0 holds
        // that same instance.
        if(this.a != la4.a) {
            bk.Y(this.a, -9187201950435737472L);
            long[] metadata = this.a;
            int sentinelWord = this.d >> 3;
            metadata[sentinelWord] = metadata[sentinelWord] & -1L - (255L << ((this.d & 7) << 3)) | 255L << ((this.d & 7) << 3);
        }
        // Values are nulled so they are no longer referenced. Keys stay, hidden by their empty
        // control bytes.
        bk.X(0, this.d, null, this.c);
        this.availableSlots = la4.a(this.d) - this.e;
    }

    // Control bytes: 0x80 empty, 0xFE deleted, 0xFF sentinel, below 0x80 the hash tag of a full slot.
    public final int findInsertIndex(int key) {
        // The key is multiplied by a constant and its bits folded with a 16-bit shift. The high 25
        // bits pick the start position, and the low 7 bits become the tag stored in a full slot's
        // control byte.
        int hash = Integer.hashCode(key) * -862048943;
        int spread = hash ^ hash << 16;
        int probeHash = spread >>> 7;
        int tagBits = spread & 0x7f;
        int mask = this.d;
        int probe = probeHash & mask;
        int step = 0;
        while (true) {
            long[] metadata = this.a;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            // low holds the control bytes from probe onward in this word, and the next line ORs
            // the following word's bytes in above them. The -shift >> 63 mask is zero when shift
            // is 0, because Java treats a 64-bit shift as no shift and would OR in the whole next
            // word.
            long low = metadata[word] >>> shift;
            // The eight control bytes starting at the probe position.
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long tag = tagBits;
            // XOR with the tag copied into every byte turns each byte equal to the tag into zero,
            // and the zero-byte test on the next line sets bit 7 of those bytes. A byte can be
            // flagged without a true match, so every hit is checked against the stored key.
            long candidates = group ^ tag * 72340172838076673L;
            for (long matches = ~candidates & candidates - 72340172838076673L & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
                // Trailing zeros over 8 give the byte offset in the group: a lowest set bit of 23
                // means offset 2, or slot (probe + 2) & mask. matches &= matches - 1 then drops
                // that hit.
                int index = probe + (Long.numberOfTrailingZeros(matches) >> 3) & mask;
                if (this.b[index] == key) {
                    return index;
                }
            }
            // An empty slot in the group means the key is absent.
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                // The slot to fill is the first empty or deleted one on the probe path. It can lie
                // in an earlier group than the empty byte that ended the search.
                int slot = this.findFirstFreeSlot(probeHash);
                int one;
                // Room has to be made only when the budget is spent and the chosen slot is not
                // deleted (0xFE). Reusing a deleted slot costs nothing.
                if (this.availableSlots == 0 && (this.a[slot >> 3] >> ((slot & 7) << 3) & 0xffL) != 254L) {
                    int capacity = this.d;
                    // An in-place rehash needs more than 8 slots and count × 32 ≤ capacity × 25,
                    // which is at most about 78% full. The XOR with the sign bit makes
                    // Long.compare unsigned. For example, 127 slots and 90 entries give 2880 ≤
                    // 3175, so the table is rehashed in place.
                    if (capacity > 8 && Long.compare(this.e * 32L ^ 0x8000000000000000L, capacity * 25L ^ 0x8000000000000000L) <= 0) {
                        // Enough room once deleted slots are reclaimed: rehash in place.
                        long[] meta = this.a;
                        int cap = this.d;
                        int[] keys = this.b;
                        Object[] values = this.c;
                        int groupCount = cap + 7 >> 3;
                        // Each full byte becomes 0xFE, and each empty, deleted or sentinel byte
                        // becomes 0x80. Afterwards 0xFE marks a live entry that has not yet been
                        // placed.
                        for (int i = 0; i < groupCount; i++) {
                            long full = meta[i] & 0x8080808080808080L;
                            meta[i] = 0xfefefefefefefefeL & ~full + (full >>> 7);
                        }
                        // The pass above turned the sentinel into an empty byte, so the sentinel
                        // is written again in the top byte of the word before lastIndex, and word
                        // 0 is copied into lastIndex.
                        int lastIndex = bk.c0(meta);
                        int beforeLast = lastIndex - 1;
                        meta[beforeLast] = meta[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        meta[lastIndex] = meta[0];
                        int index = 0;
                        while (index != cap) {
                            int indexWord = index >> 3;
                            long indexBits = meta[indexWord];
                            int indexShift = (index & 7) << 3;
                            long control = indexBits >> indexShift & 0xffL;
                            // Only bytes equal to 0xFE, the entries not yet placed, are handled,
                            // and any other byte is passed over.
                            if (control == 128L || control != 254L) {
                                index++;
                                continue;
                            }
                            int entryHash = Integer.hashCode(keys[index]) * -862048943;
                            int entrySpread = entryHash ^ entryHash << 16;
                            int entryProbeHash = entrySpread >>> 7;
                            int target = this.findFirstFreeSlot(entryProbeHash);
                            int start = entryProbeHash & cap;
                            // If the entry's first free slot lies in the same eight-slot group as
                            // its current index, counted from its probe start, a lookup reaches it
                            // there anyway. So the entry stays put and only gets its tag back.
                            if ((target - start & cap) / 8 == (index - start & cap) / 8) {
                                meta[indexWord] = (long) (entrySpread & 0x7f) << indexShift | ~(255L << indexShift) & meta[indexWord];
                                meta[meta.length - 1] = meta[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                index++;
                                continue;
                            }
                            int targetWord = target >> 3;
                            long targetBits = meta[targetWord];
                            int targetShift = (target & 7) << 3;
                            // An empty target takes the entry, and the old slot turns empty. A
                            // target still at 0xFE holds another unplaced entry, so the two are
                            // swapped, the target gets its tag, and index-- makes the loop revisit
                            // this index for the entry swapped in.
                            if ((targetBits >> targetShift & 0xffL) == 128L) {
                                meta[targetWord] = ~(255L << targetShift) & targetBits | (long) (entrySpread & 0x7f) << targetShift;
                                meta[indexWord] = meta[indexWord] & ~(255L << indexShift) | 128L << indexShift;
                                keys[target] = keys[index];
                                keys[index] = 0;
                                values[target] = values[index];
                                values[index] = null;
                            } else {
                                meta[targetWord] = (long) (entrySpread & 0x7f) << targetShift | ~(255L << targetShift) & targetBits;
                                int swappedKey = keys[target];
                                keys[target] = keys[index];
                                keys[index] = swappedKey;
                                Object swappedValue = values[target];
                                values[target] = values[index];
                                values[index] = swappedValue;
                                index--;
                            }
                            // The last word is refreshed from word 0 after each change, with its
                            // top byte kept at 0x80.
                            meta[meta.length - 1] = meta[0] & 0xffffffffffffffL | 0x8000000000000000L;
                            index++;
                        }
                        one = 1;
                        this.availableSlots = la4.a(this.d) - this.e;
                    } else {
                        // Grows the table and moves every full slot over.
                        one = 1;
                        int newCapacity = la4.b(this.d);
                        long[] oldMeta = this.a;
                        int[] oldKeys = this.b;
                        Object[] oldValues = this.c;
                        int oldCapacity = this.d;
                        // allocate replaces the arrays and the mask, which is why the old ones
                        // were saved just above. The entry count is left as it is.
                        this.allocate(newCapacity);
                        long[] newMeta = this.a;
                        int[] newKeys = this.b;
                        Object[] newValues = this.c;
                        int newMask = this.d;
                        for (int i = 0; i < oldCapacity; i++) {
                            if ((oldMeta[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                                int oldKey = oldKeys[i];
                                int entryHash = Integer.hashCode(oldKey) * -862048943;
                                int entrySpread = entryHash ^ entryHash << 16;
                                // Keys are distinct, so each goes to the first free slot on its
                                // probe path with no key compare.
                                int target = this.findFirstFreeSlot(entrySpread >>> 7);
                                int targetWord = target >> 3;
                                int targetShift = (target & 7) << 3;
                                newMeta[(target - 7 & newMask) + (newMask & 7) >> 3] = newMeta[targetWord] = newMeta[targetWord] & ~(255L << targetShift)
                                        | (long) (entrySpread & 0x7f) << targetShift;
                                newKeys[target] = oldKey;
                                newValues[target] = oldValues[i];
                            }
                        }
                    }
                    // The slot found earlier belongs to the old layout, so it is looked up again.
                    slot = this.findFirstFreeSlot(probeHash);
                } else {
                    one = 1;
                }
                this.e++;
                int available = this.availableSlots;
                long[] meta = this.a;
                int slotWord = slot >> 3;
                long slotBits = meta[slotWord];
                int slotShift = (slot & 7) << 3;
                // The budget drops by one only when an empty (0x80) slot is taken. Filling a
                // deleted slot leaves it unchanged.
                this.availableSlots = available - ((slotBits >> slotShift & 0xffL) != 128L ? 0 : one);
                int cap = this.d;
                // The updated word is also stored at word ((slot - 7) & cap) + (cap & 7) >> 3.
                // With cap 15, slot 10 gives (3 + 7) >> 3 = 1, which is its own word. Slot 3 gives
                // (12 + 7) >> 3 = 2, a word past the sentinel where the first group's bytes are
                // copied.
                meta[(slot - 7 & cap) + (cap & 7) >> 3] = meta[slotWord] = slotBits & ~(255L << slotShift) | tag << slotShift;
                return slot;
            }
            step += 8;
            probe = probe + step & mask;
        }
    }

    /**
     * Walks groups the same way as findInsertIndex, with the offset growing by 8, 16, 24 and so
     * on, and returns the first empty or deleted slot. The sentinel 0xFF has bit 0 set, so the
     * test skips it. The loop has no other exit, so it relies on such a slot existing.
     */
    public final int findFirstFreeSlot(int probeHash) {
        int mask = this.d;
        int probe = probeHash & mask;
        int step = 0;
        while (true) {
            long[] metadata = this.a;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Bytes of the group that are empty or deleted.
            long free = group & ~group << 7 & 0x8080808080808080L;
            if (free != 0L) {
                return probe + (Long.numberOfTrailingZeros(free) >> 3) & mask;
            }
            step += 8;
            probe = probe + step & mask;
        }
    }

    /**
     * Probes like findInsertIndex and returns the removed value, or null once a group with an
     * empty byte is passed without a match. A key mapped to null also returns null, so the two
     * results look the same.
     */
    public final Object remove(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        int spread = hash ^ hash << 16;
        int tag = spread & 0x7f;
        int mask = this.d;
        int probe = spread >>> 7 & mask;
        int step = 0;
        while (true) {
            long[] metadata = this.a;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long candidates = tag * 72340172838076673L ^ group;
            long matches = ~candidates & candidates - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (matches != 0L) {
                    index = (Long.numberOfTrailingZeros(matches) >> 3) + probe & mask;
                    if (this.b[index] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // Deleted bytes don't stop the search. Only an empty byte proves the key
                    // absent; without one, the walk moves on to the next group.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        step += 8;
                        probe = probe + step & mask;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    return this.removeAt(index);
                }
                return null;
            }
        }
    }

    /**
     * Marks the slot 0xFE rather than empty, so probes for other keys that passed through it keep
     * going. The value is cleared and returned while the key stays in the array. availableSlots is
     * not raised, so deleted slots use up the budget until a rehash reclaims them.
     */
    public final Object removeAt(int index) {
        --this.e;
        long[] metadata = this.a;
        int capacity = this.d;
        int word = index >> 3;
        int shift = (index & 7) << 3;
        metadata[(index - 7 & capacity) + (capacity & 7) >> 3] = metadata[word] = metadata[word] & ~(255L << shift) | 254L << shift;
        Object[] values = this.c;
        Object removed = values[index];
        values[index] = null;
        return removed;
    }
}
