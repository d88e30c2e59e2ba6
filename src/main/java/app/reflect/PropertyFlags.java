/*
 * Extends Callable2 with const and lateinit flags for properties.
 */
package app.reflect;

public interface PropertyFlags extends Callable2 {
   boolean isConst();

   boolean isLateinit();
}
