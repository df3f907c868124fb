/*
 * Every instance equals every other and hashes from the class alone, so all act as one key.
 */
package unnamed;

import java.util.Arrays;

public final class SingletonKey implements MarkerKey {
	@Override
	public boolean equals(final Object other) {
		return other instanceof SingletonKey;
	}

	@Override
	public int hashCode() {
		final Object[] values = new Object[]{SingletonKey.class};
		return Arrays.hashCode(values);
	}
}
