/*
 * Immutable value that pairs a result with a flag for whether it came from cache. It implements
 * both RouteResult and AuthResult, so one type serves both result kinds.
 */
package unnamed;

public final class OkResult implements RouteResult, AuthResult {
    public final boolean fromCache;
    public final Object value;

    public OkResult(Object value, boolean fromCache) {
        this.value = value;
        this.fromCache = fromCache;
    }

    // The value under the name the Kotlin state machines read it by (data).
    public final Object getData() {
        return this.value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OkResult)) {
            return false;
        }
        OkResult okResult = (OkResult) obj;
        // The value is compared through StringUtils.areEqual, not by reference.
        return StringUtils.areEqual(this.value, okResult.value) && this.fromCache == okResult.fromCache;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object obj = this.value;
        // The result is the value's hash times 31 plus the flag's hash, with a null value counting
        // as 0, so Ok(null, true) hashes to 1231.
        return Boolean.hashCode(this.fromCache) + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Ok(value=" + this.value + ", fromCache=" + this.fromCache + ")";
    }

    // Kotlin readers name the flag isFromCache.
    public final boolean isFromCache() {
        return this.fromCache;
    }
}
