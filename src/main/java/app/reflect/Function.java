/*
 * Adds external, infix, inline and operator flags to Callable2 as a Kotlin function.
 */
package app.reflect;

public interface Function extends Callable2, kotlin.Function {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   @Override
   boolean isSuspend();
}
