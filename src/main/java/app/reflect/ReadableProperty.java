/*
 * Combines Property and PropertyFlags without adding any members of its own.
 */
package app.reflect;

public interface ReadableProperty extends Property, PropertyFlags {
}
