package api

typealias ApiClient = com.google.android.gms.common.api.Api.Client
typealias ConnectionCallbacks = com.google.android.gms.common.api.internal.ConnectionCallbacks
typealias ConnectionFailedListener = com.google.android.gms.common.api.internal.OnConnectionFailedListener
