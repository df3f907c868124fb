/*
 * Carries the state, auto-switch flag, selection and animation spec for a d60 node. e() builds a
 * new node from these four fields and g() writes them into an existing one. equals, hashCode and
 * toString all cover the same four fields.
 */
package unnamed;

public final class ClockDialModifier extends or2 {
    public final dr4 animationSpec;
    public final boolean autoSwitchToMinute;
    public final int selection;
    public final k7 state;

    public ClockDialModifier(k7 state, boolean autoSwitchToMinute2, int selection2, dr4 animationSpec) {
        this.state = state;
        this.autoSwitchToMinute = autoSwitchToMinute2;
        this.selection = selection2;
        this.animationSpec = animationSpec;
    }

    @Override
    public final ir2 e() {
        int selection2 = this.selection;
        dr4 animationSpec2 = this.animationSpec;
        return new d60(this.state, this.autoSwitchToMinute, selection2, animationSpec2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClockDialModifier)) {
            return false;
        }
        ClockDialModifier clockDialModifier = (ClockDialModifier) obj;
        // state is compared through l12.n, but animationSpec uses its own equals, so animationSpec
        // must be non-null here, as it must be in hashCode.
        if (!l12.n(this.state, clockDialModifier.state) || this.autoSwitchToMinute != clockDialModifier.autoSwitchToMinute || this.selection != clockDialModifier.selection || !this.animationSpec.equals(clockDialModifier.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, with 31 at each step; state must be
        // non-null here too.
        return this.animationSpec.hashCode() + ur0.e(this.selection, zo2.f(this.state.hashCode() * 31, this.autoSwitchToMinute, 31), 31);
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("ClockDialModifier(state=");
        sb.append(this.state);
        sb.append(", autoSwitchToMinute=");
        sb.append(this.autoSwitchToMinute);
        sb.append(", selection=");
        int i = this.selection;
        // Selection 0 prints Hour, 1 prints Minute, and any other value prints an empty string.
        if (i == 0) {
            str = "Hour";
        } else if (i == 1) {
            str = "Minute";
        } else {
            str = "";
        }
        sb.append(str);
        sb.append(", animationSpec=");
        sb.append(this.animationSpec);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void g(ir2 node) {
        d60 clockDialNode = (d60) node;
        k7 state2 = clockDialNode.v = this.state;
        clockDialNode.w = this.autoSwitchToMinute;
        dr4 animationSpec2 = clockDialNode.y = this.animationSpec;
        // State, flag and spec are copied on every call; only a changed selection does more. For
        // example, with x = 0 and selection = 1, x becomes 1 and a q built from the new state and
        // spec goes to b14.x with D0(). With both equal to 1, nothing else happens.
        int i = clockDialNode.x;
        int selection2 = this.selection;
        if (i != selection2) {
            clockDialNode.x = selection2;
            b14.x(clockDialNode.D0(), null, null, new q(state2, animationSpec2, null, (byte) 18), 3);
        }
    }
}
