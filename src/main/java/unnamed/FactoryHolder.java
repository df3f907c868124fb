/*
 * Holds a JsonCodec built around the given gesture callback, plus seven DispatchFunction instances
 * created with tags 6 through 12, one per field. Everything is created once in the constructor,
 * and all fields are final.
 */
package unnamed;

public final class FactoryHolder {
    public final JsonCodec registry;

    public final DispatchFunction tagSix;
    public final DispatchFunction tagSeven;
    public final DispatchFunction tagEight;
    public final DispatchFunction tagNine;
    public final DispatchFunction tagTen;
    public final DispatchFunction tagEleven;
    public final DispatchFunction tagTwelve;

    public FactoryHolder(GestureCallback2 gestureCallback) {
        this.registry = new JsonCodec(gestureCallback);
        this.tagSix = new DispatchFunction((byte) 6);
        this.tagSeven = new DispatchFunction((byte) 7);
        this.tagEight = new DispatchFunction((byte) 8);
        this.tagNine = new DispatchFunction((byte) 9);
        this.tagTen = new DispatchFunction((byte) 10);
        this.tagEleven = new DispatchFunction((byte) 11);
        this.tagTwelve = new DispatchFunction((byte) 12);
    }
}
