/*
 * Gives the stringResource holder a second name in this package.
 */
package app.res

typealias Texts = app.motion.StringResources
