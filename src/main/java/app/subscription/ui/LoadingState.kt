/*
 * The three stages of loading the pro-version screen's offers.
 */
package app.subscription.ui

enum class LoadingState { LOADING, LOADED, ERROR }
