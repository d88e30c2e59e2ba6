package g2

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status

/** The API failure of [status]. */
fun d_2(status: Status?) = ApiException(requireNotNull(status))
