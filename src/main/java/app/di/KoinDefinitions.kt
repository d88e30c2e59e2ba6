/*
 * Builds the app's Koin module: each private extension lambda adds one single definition to a
 * Module, and koinModule applies them all inside one module block. Definitions resolve their
 * constructor arguments with get() from the same container and take the Android context from
 * androidContext(), so the module only works in a Koin application started with an Android
 * context. The version and review-manager definitions do extra work when they are created: one
 * reads package metadata, the other checks the Play Store package's signing certificates before
 * returning its object.
 */
package app.di

import fusedlocation.FusedLocationClient
import com.google.android.gms.location.LocationServices
import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import app.address.AddressRepository
import app.database.AddressDatabase
import app.info.AppInfo
import app.info.AppVersion
import app.location.InAppReviewManager
import app.location.LocationRepository
import app.location.PreferencesHolder
import app.location.SettingsRepository
import app.location.UnitMigration
import app.mapnav.MapViewModel
import app.network.ConnectivityMonitor
import billing.BillingRepository
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.IllegalFormatException
import java.util.Locale
import org.koin.android.error.MissingAndroidContextException
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import androidx.core.content.pm.PackageInfoCompat
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi

private val mapViewModelDefinition: Module.() -> Unit = {
    single { parameters ->
        MapViewModel(appVersion = get())
    }
}

private val preferencesAdapterDefinition: Module.() -> Unit = {
    single { parameters ->
        PreferencesHolder(get())
    }
}

/**
 * This one AddressDatabase is shared by every consumer, so UnitMigration and MainViewModel's
 * migration check read the same database file.
 */
private val addressDatabaseDefinition: Module.() -> Unit = {
    single { parameters ->
        AddressDatabase(androidContext(), "mapCircle.db", null, 5)
    }
}

private val apiClientDefinition: Module.() -> Unit = {
    single { parameters ->
        FusedLocationClient(androidContext(), LocationServices.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS)
    }
}

private val settingsRepositoryDefinition: Module.() -> Unit = {
    single { parameters ->
        SettingsRepository(
            preferences = get(),
            repository = get(),
        )
    }
}

private val connectivityMonitorDefinition: Module.() -> Unit = {
    single { parameters ->
        val application = try {
            // Any failure to resolve Application, not only a missing binding, is rethrown as
            // MissingAndroidContextException, so the caller sees a configuration error rather than
            // the original cause.
            get<Application>()
        } catch (e: Exception) {
            throw MissingAndroidContextException(
                "Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration."
            )
        }
        // Resolving ConnectivityMonitor also creates the PreferencesHolder and SettingsRepository
        // singletons if they do not exist yet.
        ConnectivityMonitor(
            application,
            preferencesHolder = get(),
            settingsRepository = get(),
        )
    }
}

/**
 * AddressRepository is referenced without a constructor call, so the singleton is that object
 * itself rather than a new instance.
 */
private val fallbackDefinition: Module.() -> Unit = {
    single { parameters ->
        AddressRepository
    }
}

private val appInfoDefinition: Module.() -> Unit = {
    single { parameters ->
        AppInfo(
            preferences = get(),
            version = get(),
        )
    }
}

private val appVersionDefinition: Module.() -> Unit = {
    single { parameters ->
        val context = androidContext()
        val appVersion = AppVersion()
        val packageManager = context.packageManager
        val packageName = context.packageName
        val sdkInt = Build.VERSION.SDK_INT
        // Package info is requested with the flags from D0.b_2.b() on API 33 and above, and with 0
        // below it.
        val packageInfo: PackageInfo = if (sdkInt >= 33) {
            packageManager.getPackageInfo(packageName, D0.b_2.b())
        } else {
            packageManager.getPackageInfo(packageName, 0)
        }
        appVersion.versionName = packageInfo.versionName
        // From API 28 the long version code comes through PackageInfoCompat; older releases widen
        // the int versionCode, so a versionCode of 42 becomes 42L either way.
        appVersion.versionCode = if (sdkInt >= 28) PackageInfoCompat.getLongVersionCode(packageInfo) else packageInfo.versionCode.toLong()
        appVersion
    }
}

private val locationRepositoryDefinition: Module.() -> Unit = {
    single { parameters ->
        LocationRepository(
            context = androidContext(),
            markerRepository = get(),
            circleRepository = get(),
            unitRepository = get(),
            familyRepository = get(),
            addressRepository = get(),
            groupRepository = get(),
        )
    }
}

private val preferencesHolderDefinition: Module.() -> Unit = {
    single {
        PreferencesHolder(
            context = androidContext()
        )
    }
}

private val billingRepositoryDefinition: Module.() -> Unit = {
    single { parameters ->
        BillingRepository(context = androidContext())
    }
}

private val reviewManagerDefinition: Module.() -> Unit = {
    single { parameters ->
        var context = androidContext()
        // AppInfo is resolved first and its result discarded, so its singleton, and through it
        // AppVersion, exists before the review manager is built.
        get<AppInfo>()
        val reviewManager = InAppReviewManager()
        // Falls back to the given context when applicationContext is null.
        context = context.applicationContext ?: context
        context.packageName
        // The Play Store is only bound when its signing certificate matches a known hash.
        run verify@{
            // A disabled or missing Play Store package ends the check early through return@verify;
            // the review manager is still returned.
            val signatures: Array<Signature>? = try {
                if (!context.packageManager.getApplicationInfo("com.android.vending", 0).enabled) {
                    return@verify
                }
                context.packageManager.getPackageInfo("com.android.vending", 64).signatures
            } catch (e: PackageManager.NameNotFoundException) {
                return@verify
            }
            if (signatures != null && signatures.isNotEmpty()) {
                for (signature in signatures) {
                    // Each certificate is hashed with SHA-256 and Base64-encoded with flags 11,
                    // then compared with the expected strings; if SHA-256 is unavailable the hash
                    // stays empty and matches neither.
                    val bytes = signature.toByteArray()
                    var hash = ""
                    val digest = try {
                        MessageDigest.getInstance("SHA-256")
                    } catch (e: NoSuchAlgorithmException) {
                        null
                    }
                    if (digest != null) {
                        digest.update(bytes)
                        hash = Base64.encodeToString(digest.digest(), 11)
                    }
                    // A certificate passes when its hash equals the first string, or when
                    // Build.TAGS contains dev-keys or test-keys and the hash equals the second;
                    // any other certificate is skipped with continue. Example: a test-keys build
                    // whose certificate hashes to the second string passes, while the same hash on
                    // a build without those tags is skipped.
                    if ("8P1sW0EPJcslw7UzRsiXL64w-O50Ed-RBICtay1g24M" != hash) {
                        val tags = Build.TAGS
                        if (!tags.contains("dev-keys") && !tags.contains("test-keys")
                            || "GXWy8XF3vIml3_MfnmSmyuKBpT3B0dWbHRR_4cgq-gA" != hash
                        ) {
                            continue
                        }
                    }
                    // On the first passing certificate the bind intent is built, D2.b_2 is called
                    // with C2.a_2.a, and the loop stops, so later certificates are not checked.
                    Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE")
                        .setPackage("com.android.vending")
                    D2.b_2(C2.a_2.a)
                    break
                }
            } else {
                // A null or empty signature array only logs a warning, and only when
                // Log.isLoggable allows the PlayCore tag at that level.
                val formatArgs = arrayOf<Any>()
                val logger = D2.c_2.a
                if (Log.isLoggable("PlayCore", 5)) {
                    val tag = logger.h
                    var message = "Phonesky package is not signed -- possibly self-built package. Could not verify."
                    // formatArgs is empty, so the format branch is skipped and the message is
                    // logged unchanged; if formatting ran and failed, the raw message plus the
                    // joined arguments would be logged instead.
                    if (formatArgs.size > 0) {
                        message = try {
                            String.format(
                                Locale.US,
                                "Phonesky package is not signed -- possibly self-built package. Could not verify.",
                                *formatArgs
                            )
                        } catch (e: IllegalFormatException) {
                            Log.e(
                                "PlayCore",
                                "Unable to format " + "Phonesky package is not signed -- possibly self-built package. Could not verify.",
                                e
                            )
                            "Phonesky package is not signed -- possibly self-built package. Could not verify. [" +
                                TextUtils.join(", ", formatArgs) + "]"
                        }
                    }
                    // The output has the form "tag : message", with the tag taken from logger.h.
                    Log.w("PlayCore", "$tag : $message")
                }
            }
        }
        Handler(Looper.getMainLooper())
        // The review manager is returned whatever the certificate check found.
        return@single reviewManager
    }
}

private val migrationRunnerDefinition: Module.() -> Unit = {
    single { parameters ->
        UnitMigration(
            migrationRepository = get(),
            addressDatabase = get(),
            preferencesHolder = get(),
        )
    }
}

/**
 * Koin singles are created lazily on first get, so the order of these calls does not decide
 * construction order; the get() chains inside the definitions do.
 */
val koinModule = module { mapViewModelDefinition(); preferencesAdapterDefinition(); addressDatabaseDefinition(); apiClientDefinition(); settingsRepositoryDefinition(); connectivityMonitorDefinition(); fallbackDefinition(); appInfoDefinition(); appVersionDefinition(); locationRepositoryDefinition(); preferencesHolderDefinition(); billingRepositoryDefinition(); reviewManagerDefinition(); migrationRunnerDefinition() }
