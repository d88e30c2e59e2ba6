/*
 * An empty type that ActionHost.perform takes as its options argument.
 */
package app.ui.options

interface ActionOptions
