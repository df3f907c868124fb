/*
 * Open-addressing hash set of primitive longs, in which slots holds the values and control holds
 * one byte per slot, packed eight per long, plus a sentinel and padding. Probes read eight control
 * bytes at once with word-wide bit tricks and, on a miss, jump ahead by a step that grows by 8.
 * capacityMask is both the slot count and the wrap mask.
 */
package unnamed;

import java.util.Arrays;

public final class LongSwissSet {
	public long[] control;
	public long[] slots;
	public int size;
	public int capacityMask;
	public int growthLeft;

	/**
	 * A negative capacity logs an error and then ends in a NullPointerException from throw null.
	 */
	public LongSwissSet(final int capacity) {
		super();
		this.control = SwissUtil.EMPTY_CONTROL;
		this.slots = EmptySlots.EMPTY_SLOTS;
		if (capacity >= 0) {
			this.allocate(SwissUtil.capacityToSlots(capacity));
		} else {
			Logger2.error("Capacity must be a positive value.");
			throw null;
		}
	}

	public final boolean contains(final long element) {
		final int hash = Long.hashCode(element) * -862048943;
		final int spread = hash ^ hash << 16;
		final int h2 = spread & 0x7f;
		final int mask = this.capacityMask;
		int pos = spread >>> 7 & mask;
		int step = 0;

		while (true) {
			final long[] control = this.control;
			final int groupIndex = pos >> 3;
			final int shift = (pos & 7) << 3;
			final long low = control[groupIndex] >>> shift;
			// Joins bytes from two adjacent longs so the eight bytes from any pos are read. When
			// shift is 0, Java reduces the 64-bit shift to 0, and -(long)shift >> 63 zeroes that
			// term.
			final long group = control[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
			final long matchBits = h2 * 72340172838076673L ^ group;
			// High bit set in every byte equal to h2
			long matchMask = ~matchBits & matchBits - 72340172838076673L & 0x8080808080808080L;

			while (true) {
				int index;
				if (matchMask != 0L) {
					index = (Long.numberOfTrailingZeros(matchMask) >> 3) + pos & mask;
					if (this.slots[index] != element) {
						matchMask &= matchMask - 1L;
						continue;
					}
				} else {
					// An empty slot in the group ends the probe sequence
					if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
						// Offsets grow by 8, 16 and 24, so from pos p the groups visited start at
						// p+8, p+24 and p+48, each wrapped by the mask.
						step += 8;
						pos = pos + step & mask;
						break;
					}
					index = -1;
				}
				return index >= 0;
			}
		}
	}

	/**
	 * Starts probing at hash & mask and returns the first empty or deleted slot on the path; if
	 * none exists anywhere, the loop never returns.
	 */
	public final int findInsertSlot(final int hash) {
		final int mask = this.capacityMask;
		int pos = hash & mask;
		int step = 0;

		while (true) {
			final long[] control = this.control;
			final int groupIndex = pos >> 3;
			final int shift = (pos & 7) << 3;
			final long low = control[groupIndex] >>> shift;
			final long group = control[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
			// Empty or deleted slots
			final long available = group & ~group << 7 & 0x8080808080808080L;
			if (available != 0L) {
				return pos + (Long.numberOfTrailingZeros(available) >> 3) & mask;
			}

			step += 8;
			pos = pos + step & mask;
		}
	}

	public final void allocate(final int capacity) {
		int slotCount;
		if (capacity > 0) {
			slotCount = Math.max(7, SwissUtil.nextCapacity(capacity));
		} else {
			slotCount = 0;
		}

		this.capacityMask = slotCount;
		long[] withMask;
		if (slotCount == 0) {
			withMask = SwissUtil.EMPTY_CONTROL;
		} else {
			// Sizes the array to cover every slot byte plus the sentinel and the window reads:
			// slotCount 7 gives (22 & ~7) >> 3 = 2 longs, which is 16 bytes.
			final int groups = (slotCount + 15 & ~7) >> 3;
			withMask = new long[groups];
			// Each byte gets the same value as a byte of the 0x8080808080808080L mask, so no slot
			// reads as full.
			Arrays.fill(withMask, 0, groups, -9187201950435737472L);
		}

		this.control = withMask;
		// Mark the sentinel byte after the last slot
		final int sentinelGroup = slotCount >> 3;
		final long current = withMask[sentinelGroup];
		final long sentinel = 255L << ((slotCount & 7) << 3);
		withMask[sentinelGroup] = current & ~sentinel | sentinel;
		this.growthLeft = SwissUtil.growthLeftFor(this.capacityMask) - this.size;
		this.slots = new long[slotCount];
	}

	@Override
	public final boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof LongSwissSet)) {
			return false;
		}
		final LongSwissSet that = (LongSwissSet) other;
		if (that.size != this.size) {
			return false;
		}
		final long[] slots = this.slots;
		final long[] control = this.control;
		final int lastGroup = control.length - 2;
		if (lastGroup >= 0) {
			int group = 0;

			while (true) {
				long current = control[group];
				// A group is skipped when every byte has its high bit set and its lowest bit
				// clear, as freshly filled bytes do.
				if ((~current << 7 & current & 0x8080808080808080L) != -9187201950435737472L) {
					// limit is 8 for every group except the last, which gets 7 and ends the scan:
					// with slotCount 7, only bytes 0–6 are read and the sentinel never is.
					final int limit = 8 - (~(group - lastGroup) >>> 31);

					for (int i = 0; i < limit; i++) {
						// Control bytes below 0x80 mark full slots
						if ((0xffL & current) < 128L && !that.contains(slots[(group << 3) + i])) {
							return false;
						}

						current >>= 8;
					}

					if (limit != 8) {
						return true;
					}
				}

				if (group == lastGroup) {
					return true;
				}

				group++;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Sums Long.hashCode of the stored values; the total ignores order, so sets that are equal
		// hash alike whatever their slot layout.
		final long[] slots = this.slots;
		final long[] control = this.control;
		final int lastGroup = control.length - 2;
		if (lastGroup >= 0) {
			int group = 0;
			int hash = 0;

			while (true) {
				long current = control[group];
				if ((~current << 7 & current & 0x8080808080808080L) != -9187201950435737472L) {
					final int limit = 8 - (~(group - lastGroup) >>> 31);

					for (int i = 0; i < limit; i++) {
						if ((0xffL & current) < 128L) {
							hash = Long.hashCode(slots[(group << 3) + i]) + hash;
						}
						current >>= 8;
					}
					if (limit != 8) {
						return hash;
					}
				}

				if (group == lastGroup) {
					return hash;
				}

				group++;
			}
		}

		return 0;
	}

	@Override
	public final String toString() {
		// Lists values in slot order, not insertion order, separated by ", " inside brackets, so
		// an empty set gives "[]".
		final StringBuilder builder = new StringBuilder("[");
		final long[] slots = this.slots;
		final long[] control = this.control;
		final int lastGroup = control.length - 2;
		if (lastGroup >= 0) {
			int group = 0;
			int count = 0;
			while (true) {
				long current = control[group];
				if ((~current << 7 & current & 0x8080808080808080L) != -9187201950435737472L) {
					final int limit = 8 - (~(group - lastGroup) >>> 31);
					for (int i = 0; i < limit; i++) {
						if ((0xffL & current) < 128L) {
							final long item = slots[(group << 3) + i];
							if (count == -1) {
								builder.append("...");
								return builder.toString();
							}
							if (count != 0) {
								builder.append(", ");
							}
							builder.append(item);
							count++;
						}
						current >>= 8;
					}
					if (limit != 8) {
						break;
					}
				}
				if (group == lastGroup) {
					break;
				}
				group++;
			}
		}
		builder.append("]");
		return builder.toString();
	}
}
