/*
 * An immutable value holding the conditions under which work may run: a network request and
 * required network type, flags for charging, idle, battery and storage, two content-trigger delays
 * and a set of content URIs. Instances come from the full constructor, the copy constructor or the
 * shared DEFAULT. equals and hashCode use the same fields and read the network request through
 * getNetworkRequest, so equal instances hash alike. toString lists every field except the network
 * request.
 */
package unnamed;

import android.net.NetworkRequest;

import java.util.Set;

/**
 * Defines a set of constraints for a work request.
 */
public final class WorkConstraints {
	public final NetworkRequestHolder requestHolder;
	public final long contentTriggerUpdateDelayMillis;
	public final long contentTriggerMaxDelayMillis;
	public final Set contentUriTriggers;
	public final boolean requiresCharging;
	public final boolean requiresDeviceIdle;
	/**
	 * A shared instance created by the no-argument constructor.
	 */
	public static final WorkConstraints DEFAULT = new WorkConstraints();

	/**
	 * z to z4 set, in order, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow and
	 * requiresStorageNotLow; j and j2 are the update delay and the maximum delay for content
	 * triggers.
	 */
	public WorkConstraints(NetworkRequestHolder requestHolder, NetworkRequirement requiredNetworkType, boolean z, boolean z2, boolean z3, boolean z4, long j, long j2, Set set) {
		this.requestHolder = requestHolder;
		this.requiredNetworkType = requiredNetworkType;
		this.requiresCharging = z;
		this.requiresDeviceIdle = z2;
		this.requiresBatteryNotLow = z3;
		this.requiresStorageNotLow = z4;
		this.contentTriggerUpdateDelayMillis = j;
		this.contentTriggerMaxDelayMillis = j2;
		this.contentUriTriggers = set;
	}

	public final NetworkRequest getNetworkRequest() {
		// Casts whatever the holder stores to NetworkRequest.
		return (NetworkRequest) requestHolder.request;
	}

	public WorkConstraints(WorkConstraints other) {
		// getClass makes a null other fail with a NullPointerException before any field is read.
		other.getClass();
		requiresCharging = other.requiresCharging;
		requiresDeviceIdle = other.requiresDeviceIdle;
		requestHolder = other.requestHolder;
		requiredNetworkType = other.requiredNetworkType;
		requiresBatteryNotLow = other.requiresBatteryNotLow;
		requiresStorageNotLow = other.requiresStorageNotLow;
		// The set and holder references are shared with other and are not duplicated.
		contentUriTriggers = other.contentUriTriggers;
		contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis;
		contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis;
	}

	/**
	 * Default constructor: no network requirement, all other requirements off,
	 * no content trigger delays and no content URI triggers.
	 */
	public WorkConstraints() {
		this(new NetworkRequestHolder(null), NetworkRequirement.NOT_REQUIRED, false, false, false,
				false, -1L, -1L, EmptyList2.instance);
	}

	public final NetworkRequirement requiredNetworkType;

	public final boolean requiresBatteryNotLow;

	public final boolean requiresStorageNotLow;

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		// Requires exactly the same class, so an object of any other type never compares equal.
		if (o == null || WorkConstraints.class != o.getClass()) return false;

		WorkConstraints i = (WorkConstraints) o;
		return requiresCharging == i.requiresCharging &&
				requiresDeviceIdle == i.requiresDeviceIdle &&
				requiresBatteryNotLow == i.requiresBatteryNotLow &&
				requiresStorageNotLow == i.requiresStorageNotLow &&
				contentTriggerUpdateDelayMillis == i.contentTriggerUpdateDelayMillis &&
				contentTriggerMaxDelayMillis == i.contentTriggerMaxDelayMillis &&
				StringUtils.areEqual(getNetworkRequest(), i.getNetworkRequest()) &&
				requiredNetworkType == i.requiredNetworkType &&
				contentUriTriggers.equals(i.contentUriTriggers);
	}

	@Override
	public final int hashCode() {
		int hashCode = requiredNetworkType.hashCode();
		hashCode = ((((hashCode * 31 + (requiresCharging ? 1 : 0)) * 31 + (requiresDeviceIdle ? 1 : 0)) * 31
				+ (requiresBatteryNotLow ? 1 : 0)) * 31 + (requiresStorageNotLow ? 1 : 0)) * 31;
		// Each long is folded to an int the way Long.hashCode does it. The default delay of -1
		// folds to 0: XOR with its shifted upper half leaves only the high 32 bits set, and the
		// int cast discards those.
		hashCode = (hashCode + (int) (contentTriggerUpdateDelayMillis ^ (contentTriggerUpdateDelayMillis >>> 32))) * 31
				+ (int) (contentTriggerMaxDelayMillis ^ (contentTriggerMaxDelayMillis >>> 32));
		int i = (contentUriTriggers.hashCode() + hashCode * 31) * 31;
		NetworkRequest networkRequest = getNetworkRequest();
		// A null network request adds 0.
		return i + (networkRequest != null ? networkRequest.hashCode() : 0);
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("Constraints{");
		stringBuilder.append("requiredNetworkType=").append(requiredNetworkType);
		stringBuilder.append(", requiresCharging=").append(requiresCharging);
		stringBuilder.append(", requiresDeviceIdle=").append(requiresDeviceIdle);
		stringBuilder.append(", requiresBatteryNotLow=").append(requiresBatteryNotLow);
		stringBuilder.append(", requiresStorageNotLow=").append(requiresStorageNotLow);
		stringBuilder.append(", contentTriggerUpdateDelayMillis=").append(contentTriggerUpdateDelayMillis);
		stringBuilder.append(", contentTriggerMaxDelayMillis=").append(contentTriggerMaxDelayMillis);
		stringBuilder.append(", contentUriTriggers=").append(contentUriTriggers);
		// The output ends with ", }" after the URI set.
		stringBuilder.append(", }");
		return stringBuilder.toString();
	}
}
