package M2

typealias b_2 = com.google.gson.annotations.SerializedName
