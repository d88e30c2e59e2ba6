package i2

object w_2 {
    fun e(value: Any?) = com.google.android.gms.common.internal.Preconditions.checkNotNull(value)
}
