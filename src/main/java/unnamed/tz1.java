/*
 * A vz1 built from two strings whose toInstant conversion always throws sz1. The message is a
 * followed by b, passed through oc5.z0 with 64 and quoted.
 */
package unnamed;

import java.util.ArrayList;

public final class tz1 implements vz1 {
    public final String a;
    public final String b;

    public tz1(String a, String b) {
        this.a = a;
        this.b = b;
    }

    // Joins the values not matching the excluded one; null when none remain
    public String a(String excluded) {
        // b is listed before a, so the joined text keeps that order.
        ArrayList candidates = bk.a0(new String[]{this.b, this.a});
        ArrayList arrayList = new ArrayList();
        int size = candidates.size();
        for (int i = 0; i < size; i++) {
            Object obj = candidates.get(i);
            String str = (String) obj;
            // With excluded null both strings stay, giving "b, a" as the joined result.
            if (excluded == null || !nt4.L(excluded, str, false)) {
                arrayList.add(obj);
            }
        }
        String joined = n70.f0(arrayList, ", ", null, null, null, 62);
        // An empty join gives null rather than an empty string.
        if (joined.length() > 0) {
            return joined;
        }
        return null;
    }

    @Override
    public qz1 toInstant() {
        // Never returns; every call throws sz1.
        throw new sz1(this.a.concat(" when parsing an Instant from \"" + oc5.z0(64, this.b) + '\"'));
    }
}
