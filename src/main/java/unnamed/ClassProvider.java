/*
 * Declares one accessor that implementers use to hand out a Class object.
 */
package unnamed;

public interface ClassProvider {
   Class getClazz();
}
