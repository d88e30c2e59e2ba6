/*
 * Property getter that is both a Function and a no-argument function.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;

public interface PropertyGetter extends FunctionWrapper, Function0 {
}
