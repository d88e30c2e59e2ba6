package app.location

/**
 * The in-app review prompt that a saved marker may lead to when an activity is at hand; the program keeps no call
 * of it beyond that check, so it holds nothing.
 */
object ReviewPrompt
