/*
 * Gives app.location.ReviewPrompt a second name in this package.
 */
package app.settings

typealias AppRepository = app.location.ReviewPrompt
