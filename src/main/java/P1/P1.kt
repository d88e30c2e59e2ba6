package P1

fun b_2(name: String): com.google.android.datatransport.Encoding = com.google.android.datatransport.Encoding.of(name)
