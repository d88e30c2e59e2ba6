/*
 * Property flags combined with a one-argument Kotlin function type.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public interface PropertyInfo extends PropertyFlags, Function1 {
}
