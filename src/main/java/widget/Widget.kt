package widget

typealias ClientSettings = com.google.android.gms.common.internal.ClientSettings
