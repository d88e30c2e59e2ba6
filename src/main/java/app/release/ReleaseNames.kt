/*
 * Gives app.model.ReleaseNotes a second name in this package.
 */
package app.release

typealias ReleaseNotes = app.model.ReleaseNotes
