/*
 * Subtype of Function that declares no members of its own.
 */
package app.reflect;

public interface FunctionWrapper extends Function {
}
