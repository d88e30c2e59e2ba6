package g2

import com.google.android.gms.common.api.Api

object b_2 {
    val a: Api.ApiOptions.NoOptions = Api.ApiOptions.NO_OPTIONS
}
