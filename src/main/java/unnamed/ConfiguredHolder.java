/*
 * Node whose A0 supplies parent data: it reuses an incoming m64 or creates one, then sets its c to
 * a new xj0 over source.
 */
package unnamed;

public final class ConfiguredHolder extends ir2 implements ge3 {
    public kq source;

    @Override
    public final Object A0(Object obj) {
        m64 parentData;
        if (obj instanceof m64) {
            parentData = (m64) obj;
        } else {
            parentData = null;
        }
        if (parentData == null) {
            parentData = new m64();
        }
        parentData.c = new xj0(this.source);
        return parentData;
    }
}
