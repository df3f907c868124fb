/*
 * Turns the wrapped y52 into a uh5 for a given hc5. Every selected slot of the d02 table adds its
 * int key to a bt2 list and maps that key to a th5 built from the entry's a, resolved through
 * hostContext.a.e, and the entry's b. Keys 0 and sourceMap.a are added when hashTable.a returns
 * false for them, and the key list is sorted before uh5 is built with lx0.c.
 */
package unnamed;

import java.util.Arrays;

public final class z52 implements cx0 {
    public final y52 a;

    public z52(y52 sourceMap) {
        this.a = sourceMap;
    }

    @Override
    public final uh5 a(hc5 hostContext) {
        y52 sourceMap = this.a;
        d02 hashTable = sourceMap.b;
        // Capacity e + 2 leaves room for the two keys that may be added after the scan.
        bt2 intArrayList = new bt2(hashTable.e + 2);
        ct2 openAddressMap = new ct2(hashTable.e);
        int[] iArr = hashTable.b;
        Object[] objArr = hashTable.c;
        long[] jArr = hashTable.a;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // Skip control groups that hold no occupied slot.
                if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                    // Each long holds eight one-byte markers, and a byte below 128 selects slot i
                    // * 8 + i3. i2 is 8 for every group but the last and 7 when i == length; for
                    // example, i = 0 and length = 1 give ~(-1) >>> 31 = 0, so i2 = 8.
                    int i2 = 8 - (~(i - length) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((j & 0xffL) < 128L) {
                            int i4 = (i << 3) + i3;
                            int i5 = iArr[i4];
                            x52 sourceEntry = (x52) objArr[i4];
                            intArrayList.a(i5);
                            openAddressMap.i(i5, new th5((qg) hostContext.a.e(sourceEntry.a), sourceEntry.b));
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        if (!hashTable.a(0)) {
            int i6 = intArrayList.b;
            if (i6 < 0) {
                sw.i("Index must be between 0 and size");
                return null;
            }
            intArrayList.b(i6 + 1);
            int[] iArr2 = intArrayList.a;
            int i7 = intArrayList.b;
            if (i7 != 0) {
                // When the list is not empty, bk.R moves the keys within iArr2 before 0 is stored
                // at index 0 and the size grows by one.
                bk.R(iArr2, 1, 0, iArr2, i7);
            }
            iArr2[0] = 0;
            intArrayList.b++;
        }
        if (!hashTable.a(sourceMap.a)) {
            intArrayList.a(sourceMap.a);
        }
        int i8 = intArrayList.b;
        if (i8 != 0) {
            // Sorting makes the key order independent of the table's slot order and of where the
            // extra keys were inserted.
            Arrays.sort(intArrayList.a, 0, i8);
        }
        return new uh5(intArrayList, openAddressMap, sourceMap.a, lx0.c);
    }
}
