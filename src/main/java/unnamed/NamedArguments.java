/*
 * Annotation kept at runtime that records an ordered array of names.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamedArguments {
   String[] names();
}
