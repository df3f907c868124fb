/*
 * View of a window of another AbstractListBase that maps each index by adding fromIndex, without
 * copying elements.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class OffsetList extends AbstractListBase implements RandomAccess {

	public final int size;

	public final AbstractListBase list;

	public final int fromIndex;

	@Override
	public final int getSize() {
		return this.size;
	}

	public OffsetList(AbstractListBase abstractListBase, int i, int i2) {
		super(0);
		this.list = abstractListBase;
		this.fromIndex = i;
		DelayUtils.checkRange(i, i2, abstractListBase.getSize());
		this.size = i2 - i;
	}

	@Override
	public final Object get(int index) {
		int i = this.size;
		if (index >= 0 && index < i) {
			return this.list.get(this.fromIndex + index);
		}
		sw.indexOutOfBounds(CancelSignal.join(index, i, "index: ", ", size: "));
		return null;
	}

	@Override
	public final List subList(int i, int i2) {
		DelayUtils.checkRange(i, i2, this.size);
		AbstractListBase abstractListBase = this.list;
		int i3 = this.fromIndex;
		// A sublist wraps the same backing list with shifted bounds, so views never nest. For
		// example, subList(1,3) of a view starting at 5 covers backing indices 6 up to 8, end
		// excluded.
		return new OffsetList(abstractListBase, i + i3, i3 + i2);
	}
}
