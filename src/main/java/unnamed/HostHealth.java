/*
 * Immutable health snapshot of a host, holding ok, readOnly, a busy value and a nullable
 * replicaLagS, with value equality and hashing over all four fields.
 */
package unnamed;

public final class HostHealth {
    public final boolean ok;
    public final boolean readOnly;
    public final double busy;
    /**
     * May be null. Equality and hashing treat null as a value of its own, and it hashes to 0.
     */
    public final Double replicaLagS;

    public HostHealth(boolean ok, boolean readOnly, double busy, Double replicaLagS) {
        this.ok = ok;
        this.readOnly = readOnly;
        this.busy = busy;
        this.replicaLagS = replicaLagS;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof HostHealth)) {
            return false;
        }
        if(!this.ok == ((HostHealth)other).ok) {
            return false;
        }
        if(!this.readOnly == ((HostHealth)other).readOnly) {
            return false;
        }
        // Double.compare counts NaN as equal to NaN and tells 0.0 from -0.0, which == does not.
        if(Double.compare(this.busy, ((HostHealth)other).busy) != 0) {
            return false;
        }
        return l12.n(this.replicaLagS, ((HostHealth)other).replicaLagS);
    }

    @Override
    public final int hashCode() {
        int lagHash = 0;
        // Fields are fed to HashMixer with multiplier 0x1F (31) in the order ok, readOnly, busy.
        // The lag hash is then added without a further multiply.
        int result = HashMixer.mixDouble(this.busy, HashMixer.mixBoolean(Boolean.hashCode(this.ok) * 0x1F, this.readOnly, 0x1F), 0x1F);
        Double lag = this.replicaLagS;
        if(lag != null) {
            lagHash = lag.hashCode();
        }
        return result + lagHash;
    }

    @Override
    public final String toString() {
        return "HostHealth(ok=" + this.ok + ", readOnly=" + this.readOnly + ", busy=" + this.busy + ", replicaLagS=" + this.replicaLagS + ")";
    }
}
