/*
 * Value pairing a group number with an optional data offset. Two locations are equal when their
 * groups match and their offsets are equal or both null.
 */
package unnamed;

public final class ObjectLocation {
	public final int group;
	public final Integer dataOffset;

	public ObjectLocation(int i, Integer num) {
		this.group = i;
		this.dataOffset = num;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ObjectLocation)) {
			return false;
		}
		ObjectLocation objectLocation = (ObjectLocation) other;
		if (this.group != objectLocation.group) {
			return false;
		}
		return StringUtils.equalsSafe(this.dataOffset, objectLocation.dataOffset);
	}

	@Override
	public final int hashCode() {
		// Multiplies the group hash by 31 and adds the offset's hash, with a null offset adding 0,
		// which keeps hashCode consistent with equals.
		int hashCode = Integer.hashCode(this.group) * 31;
		Integer num = this.dataOffset;
		return hashCode + (num == null ? 0 : num.hashCode());
	}

	@Override
	public final String toString() {
		return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ')';
	}
}
