/*
 * Builds the app's Room database and exposes it and its DAOs as Koin definition functions. invoke
 * takes the Android context from the Koin scope and builds a database named "MapCircleDataBase".
 * buildDatabase assembles a configuration, creates the generated implementation class by
 * reflection, attaches an open helper, then checks that the configured auto migration specs and
 * type converters match exactly what the database requires. The companion's DAO lambdas each read
 * one DAO off the AppDataBase that the scope returns, so they rely on the database definition
 * being registered in the same scope.
 */
package injection

import A.p_2
import C1.d_2
import C1.o_2
import C1.r_2
import C1.v_2
import android.app.ActivityManager
import android.content.Context
import com.telvano.mapcircleapp.data.database.AppDataBase
import f2.h
import T4.a
import java.util.BitSet
import java.util.LinkedHashSet
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import injection.MeasureUnitCallback

class DatabaseDefinition: Function2<Scope, ParametersHolder, Any> {

    override fun invoke(
        scope: Scope,
        parameter: ParametersHolder
    ): Any = run {
        this.buildDatabase(scope.androidContext(), "MapCircleDataBase")
    }

    fun buildDatabase(
        applicationContext: Context,
        name: String): AppDataBase
    {
        if (l4.i_2.b0(name)) {
            throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
        }
        // Nothing is added to the type converter or auto migration spec lists, so both reach the
        // configuration empty.
        val callbacks = ArrayList<Any>()
        val typeConverters = ArrayList<Any>()
        val autoMigrationSpecs = ArrayList<Any>()
        val migrationContainer = o_2(0)
        val migrationsNotRequiredFrom = LinkedHashSet<Int>()
        // MeasureUnitCallback is the only callback registered.
        callbacks.add(MeasureUnitCallback(applicationContext))
        val openHelperFactory = h(5)
        // The safe cast yields null if the service is missing or is not an ActivityManager, and a
        // null manager selects journal mode 2 below.
        val activityManager = applicationContext.getSystemService("activity") as? ActivityManager
        // Journal mode 3 enables write-ahead logging; low-RAM devices get mode 2
        val journalMode = if (activityManager != null && !activityManager.isLowRamDevice) 3 else 2
        val configuration = d_2(
            applicationContext,
            name,
            openHelperFactory,
            migrationContainer,
            callbacks,
            journalMode,
            migrationsNotRequiredFrom,
            typeConverters,
            autoMigrationSpecs
        )

        // Locate the generated implementation class next to AppDataBase
        val fullPackage = AppDataBase::class.java.getPackage()!!.name
        // Example: for a class a.b.Db the package is "a.b", so the substring removes "a.b." and
        // leaves "Db"; a nested a.b.Outer.Db would leave "Outer.Db", which becomes "Outer_Db".
        var canonicalName = AppDataBase::class.java.canonicalName!!
        // A class in the default package has an empty package name and no leading dot to strip.
        if (fullPackage.length != 0) {
            canonicalName = canonicalName.substring(fullPackage.length + 1)
        }
        // For the example above, implName is "Db_Impl", looked up as "a.b.Db_Impl".
        val implName = canonicalName.replace('.', '_') + "_Impl"
        val database: AppDataBase
        try {
            // The implementation is loaded with AppDataBase's own class loader and initialized
            // immediately.
            val implClass = Class.forName(
                if (fullPackage.length == 0) implName else "$fullPackage.$implName",
                true,
                AppDataBase::class.java.classLoader
            )
            // This needs a no-argument constructor; exceptions other than the three caught below
            // propagate unwrapped.
            database = implClass.getDeclaredConstructor().newInstance() as AppDataBase
        } catch (e: ClassNotFoundException) {
            throw RuntimeException("Cannot find implementation for " + AppDataBase::class.java.canonicalName + ". " + implName + " does not exist")
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot access the constructor " + AppDataBase::class.java.canonicalName)
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to create an instance of " + AppDataBase::class.java.canonicalName)
        }

        // The open helper is created from the configuration before any later step reads
        // database.openHelper.
        database.internalOpenHelper = database.createOpenHelper(configuration)

        // Match every required auto migration spec with a configured one
        val requiredAutoMigrationSpecs = database.getRequiredAutoMigrationSpecs()
        // Each set bit marks a configured spec index that satisfied some required spec.
        val usedAutoMigrationSpecs = BitSet()
        val configuredSpecs = configuration.m
        for (specClass in requiredAutoMigrationSpecs) {
            specClass as Class<*>
            var foundIndex = -1
            // Searching from the last index down means that when two configured specs fit, the
            // later one wins.
            for (index in configuredSpecs.indices.reversed()) {
                // isAssignableFrom lets an instance of a subclass or implementation satisfy the
                // required class.
                if (specClass.isAssignableFrom(configuredSpecs[index].javaClass)) {
                    usedAutoMigrationSpecs.set(index)
                    foundIndex = index
                    break
                }
            }
            // If no configured spec fits, an IllegalArgumentException stops the build.
            require(foundIndex >= 0) {
                "A required auto migration spec (" + specClass.canonicalName + ") is missing in the database configuration."
            }
            database.autoMigrationSpecs.put(specClass, configuredSpecs[foundIndex])
        }
        // Every configured spec must have been used; for example, required [A] against configured
        // [A, B] leaves index 1 unset and fails here.
        for (index in configuredSpecs.indices.reversed()) {
            require(usedAutoMigrationSpecs.get(index)) {
                "Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder."
            }
        }
        val autoMigrations = database.getAutoMigrations(database.autoMigrationSpecs).iterator()
        if (autoMigrations.hasNext()) {
            p_2.z(autoMigrations.next())
            throw NullPointerException()
        }

        AppDataBase.unwrapOpenHelper(r_2::class.java, database.openHelper)
        AppDataBase.unwrapOpenHelper(C1.a_2::class.java, database.openHelper)
        // Write-ahead logging is turned on only when the configuration carries journal mode 3.
        database.openHelper.setWriteAheadLoggingEnabled(configuration.g == 3)
        database.callbacks = configuration.e
        database.internalQueryExecutor = configuration.h
        v_2()
        database.allowMainThreadQueries = configuration.f

        // Match every required type converter with a configured one
        val requiredTypeConverters = database.getRequiredTypeConverters()
        val usedTypeConverters = BitSet()
        val configuredConverters = configuration.l_3
        // Each entry maps an owning class to the list of converter classes it needs; one
        // configured converter can satisfy several of them.
        for ((ownerClass, converterClasses) in requiredTypeConverters) {
            ownerClass as Class<*>
            for (converterClass in converterClasses as List<*>) {
                converterClass as Class<*>
                var foundIndex = -1
                // As with the specs, the scan runs from the last index, so later configured
                // converters take precedence.
                for (index in configuredConverters.indices.reversed()) {
                    if (converterClass.isAssignableFrom(configuredConverters[index].javaClass)) {
                        usedTypeConverters.set(index)
                        foundIndex = index
                        break
                    }
                }
                require(foundIndex >= 0) {
                    "A required type converter (" + converterClass + ") for " + ownerClass.canonicalName + " is missing in the database configuration."
                }
                database.typeConverters.put(converterClass, configuredConverters[foundIndex])
            }
        }
        // Any configured converter that no owner required is rejected, mirroring the spec check
        // above.
        for (index in configuredConverters.indices.reversed()) {
            if (!usedTypeConverters.get(index)) {
                throw IllegalArgumentException("Unexpected type converter " + configuredConverters[index] + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.")
            }
        }
        return database
    }

    companion object  {
        /**
         * A single shared instance, registered as the AppDataBase definition by DatabaseModule.
         */
        val  databaseDefinition = DatabaseDefinition() as Function2<Scope, ParametersHolder, Any>
        /**
         * Each DAO lambda ignores its parameters, casts what the scope returns for
         * AppDataBase::class, and reads one DAO property from it.
         */
        val  firstDaoDefinition: Function2<Scope, ParametersHolder, Any> = { scope: Scope, _: ParametersHolder ->
            (scope.a(null, null, AppDataBase::class) as AppDataBase).markerDao
        }
        val  secondDaoDefinition: Function2<Scope, ParametersHolder, Any> = { scope: Scope, _: ParametersHolder ->
            (scope.a(null, null, AppDataBase::class) as AppDataBase).circleDao
        }
        val  thirdDaoDefinition: Function2<Scope, ParametersHolder, Any> = { scope: Scope, _: ParametersHolder ->
            (scope.a(null, null, AppDataBase::class) as AppDataBase).measureUnitDao
        }
        val  fourthDaoDefinition: Function2<Scope, ParametersHolder, Any> = { scope: Scope, _: ParametersHolder ->
            (scope.a(null, null, AppDataBase::class) as AppDataBase).addressDao
        }
        val  fifthDaoDefinition: Function2<Scope, ParametersHolder, Any> = { scope: Scope, _: ParametersHolder ->
            (scope.a(null, null, AppDataBase::class) as AppDataBase).familyDao
        }
        val  sixthDaoDefinition: Function2<Scope, ParametersHolder, Any> = { scope: Scope, _: ParametersHolder ->
            (scope.a(null, null, AppDataBase::class) as AppDataBase).markerGroupDao
        }
    }
}
