/*
 * Holds three shared default instances, each built once when the class loads.
 */
package unnamed;

public abstract class DefaultHolder2 {

    public static final ss1 emptyBlock = new ss1(t02.m);
    public static final ii5 emptyFlow = new ii5(s02.m);
    public static final gx0 defaultCodec = new gx0(new fi1((byte) 21), (byte) 1);
}
