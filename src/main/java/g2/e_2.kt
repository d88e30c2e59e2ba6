package g2

import com.google.android.gms.common.api.GoogleApi

object e_2 {
    val b: GoogleApi.Settings = GoogleApi.Settings.DEFAULT_SETTINGS
}
