/*
 * Keeps a binary min-heap of long keys that are addressed by stable ids. keys holds the heap in
 * array order, positions maps each heap index to its id, and slots maps each id back to its heap
 * index. Unused slot entries form a free list that starts at freeHead, where each entry names the
 * next free id. insert and swap keep these two maps inverse to each other. The attribute helpers
 * instead read keys as an XmlPullParser and OR each TypedArray's changing configurations into
 * insert.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Shader;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class KeyedHeap {
	public Object slots;
	public Object keys;
	// Heap size; also accumulates changing configurations for attribute reads.
	public int insert;
	public int[] positions;
	public int freeHead;

	public int insert(long priority) {
		int newsize = this.insert + 1;
		long[] keys = (long[]) this.keys;
		// Doubles keys and positions together when full, so both arrays stay the same length.
		if (newsize > keys.length) {
			long[] newkeys = new long[keys.length * 2];
			int[] newpos = new int[newkeys.length];
			ArrayStats.copyInto(keys, newkeys, 0, 0, keys.length);
			ArrayStats.copyInts(positions, 0, 0, newpos, 14);
			this.keys = newkeys;
			positions = newpos;
		}
		int i = insert;
		insert = i + 1;

		int[] ids = (int[]) slots;
		if (freeHead >= ids.length) {
			int[] newIds = new int[ids.length * 2];
			// Every entry of the new array first links to the next id through a+1, and then the
			// old entries are copied over the front.
			for (int a = 0; a < newIds.length; a++) {
				newIds[a] = a + 1;
			}
			ArrayStats.copyInts((int[]) slots, 0, 0, newIds, 14);
			slots = newIds;
			ids = newIds;
		}
		int id = freeHead;
		// Pops the free-list head: this id's slot held the next free id until it is overwritten
		// with the heap index.
		freeHead = ids[id];

		keys = (long[]) this.keys;
		keys[i] = priority;
		positions[i] = id;
		ids[id] = i;
		// Sift the new key up toward the root.
		while (i > 0) {
			// Equivalent to (i - 1) / 2: indices 1 and 2 give 0, and indices 3 and 4 give 1.
			int parent = (i + 1) / 2 - 1;
			// Stops as soon as the parent's key is not greater, so equal keys don't move.
			if (StringUtils.compare(keys[parent], priority) > 0) {
				swap(parent, i);
				i = parent;
			} else break;
		}
		return id;
	}

	public ComplexColor inflateComplexColor(
			TypedArray a, Resources.Theme t, String name, int value) {

		ComplexColor complexColor;
		if (BitUtils.hasAttribute((XmlPullParser) keys, name)) {
			TypedValue tv = new TypedValue();
			a.getValue(value, tv);
			if (tv.type >= TypedValue.TYPE_FIRST_COLOR_INT
					&& tv.type <= TypedValue.TYPE_LAST_COLOR_INT) {
				// Only if it's a color and not a complex object
				complexColor = new ComplexColor((Shader) null, tv.data);
			} else {
				Resources res = a.getResources();
				int resourceId = a.getResourceId(value, 0);
				complexColor = null;
				try {
					complexColor = ComplexColor.inflate(res, resourceId, t);
				} catch (Exception e) {
					Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
				}
				// A failed or null inflate falls back to a color of 0.
				if (complexColor == null) {
					complexColor = new ComplexColor((Shader) null, 0);
				}
			}
		} else {
			complexColor = new ComplexColor((Shader) null, 0);
		}
		addChangingConfigurations(a.getChangingConfigurations());
		return complexColor;
	}

	public float getFloatAttribute(
			TypedArray a, String name, int value, float fallback) {
		float f;
		if (BitUtils.hasAttribute((XmlPullParser) keys, name)) {
			f = a.getFloat(value, fallback);
		} else {
			f = fallback;
		}
		addChangingConfigurations(a.getChangingConfigurations());
		return f;
	}

	public void swap(int i, int j) {
		long[] keys = (long[]) this.keys;
		int[] positions = this.positions;
		int[] slots = (int[]) this.slots;
		long key = keys[i];
		keys[i] = keys[j];
		keys[j] = key;
		int temp = positions[i];
		positions[i] = positions[j];
		positions[j] = temp;
		// After the swap, the slot entries of both ids are pointed at their new heap indices.
		slots[positions[i]] = i;
		slots[positions[j]] = j;
	}

	public void addChangingConfigurations(int value) {
		insert |= value;
	}
}
