/*
 * Re-exports app.network's ConnectivityMonitor under the app.connectivity package.
 */
package app.connectivity

typealias ConnectivityMonitor = app.network.ConnectivityMonitor
