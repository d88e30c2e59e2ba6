package Q1

object a_2 {
    /** The Clearcut destination. */
    val e: com.google.android.datatransport.cct.CCTDestination = com.google.android.datatransport.cct.CCTDestination.INSTANCE
}
