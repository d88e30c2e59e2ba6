/*
 * Property as a no-argument function exposing value, delegate and getter.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;

public interface Property extends PropertyFlags, Function0 {
   Object get();

   Object getDelegate();

   PropertyGetter getGetter();
}
