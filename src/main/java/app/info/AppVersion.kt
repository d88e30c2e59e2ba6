package app.info

/** The installed version, read from the package manager. */
class AppVersion {
    var versionName: String? = null
    var versionCode: Long = 0
}
