package s3

/** Runs [action]; [kind] is the merged lambda's number. */
class d_2(val action: () -> Any?, val kind: Int) : () -> Any? {
    override fun invoke() = action()
}
