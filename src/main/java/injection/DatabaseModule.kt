/*
 * Registers the database and six DAO types into a Koin module as singleton definitions under the
 * root scope qualifier. Each registration pairs a class with one of DatabaseDefinition's companion
 * factories, and the DAO factories read from the AppDataBase definition, so all seven must share
 * the scope. When module.a is true, every factory is also passed to module.c.add.
 */
package injection

import A.p_2
import P4.a
import P4.c
import S4.c
import com.telvano.mapcircleapp.data.database.AppDataBase
import app.data.dao.AddressDao
import app.data.dao.CircleDao
import app.data.dao.MarkerDao
import app.data.dao.MarkerGroupDao
import app.data.dao.MeasureUnitDao
import app.data.dao.MeasureUnitFamilyDao
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class DatabaseModule: Function1<Module, Unit> {

    override fun invoke(
        module: Module
    ) {
        // As Koin singletons, each type yields one shared instance once it is first created, so
        // every DAO comes from the same database.
        val kind = Kind.Singleton
        val rootScopeQualifier = ScopeRegistry.c

        //database
        val databaseFactory = p_2.f(
            L4.b_2(rootScopeQualifier, AppDataBase::class, DatabaseDefinition.databaseDefinition, kind),
            module
        )
        // The flag is read once and reused for all seven registrations.
        val createdAtStart = module.a
        if (createdAtStart) {
            module.c.add(databaseFactory)
        }

        //daos definitions
        val markerDaoFactory = p_2.f(
            L4.b_2(rootScopeQualifier, MarkerDao::class, DatabaseDefinition.firstDaoDefinition, kind),
            module
        )
        if (createdAtStart) {
            module.c.add(markerDaoFactory)
        }
        val circleDaoFactory = p_2.f(
            L4.b_2(rootScopeQualifier, CircleDao::class, DatabaseDefinition.secondDaoDefinition, kind),
            module
        )
        if (createdAtStart) {
            module.c.add(circleDaoFactory)
        }
        val measureUnitDaoFactory = p_2.f(
            L4.b_2(rootScopeQualifier, MeasureUnitDao::class, DatabaseDefinition.thirdDaoDefinition, kind),
            module
        )
        if (createdAtStart) {
            module.c.add(measureUnitDaoFactory)
        }
        val addressDaoFactory = p_2.f(
            L4.b_2(rootScopeQualifier, AddressDao::class, DatabaseDefinition.fourthDaoDefinition, kind),
            module
        )
        if (createdAtStart) {
            module.c.add(addressDaoFactory)
        }
        val measureUnitFamilyDaoFactory = p_2.f(
            L4.b_2(rootScopeQualifier, MeasureUnitFamilyDao::class, DatabaseDefinition.fifthDaoDefinition, kind),
            module
        )
        if (createdAtStart) {
            module.c.add(measureUnitFamilyDaoFactory)
        }
        val markerGroupDaoFactory = p_2.f(
            L4.b_2(rootScopeQualifier, MarkerGroupDao::class, DatabaseDefinition.sixthDaoDefinition, kind),
            module
        )
        if (createdAtStart) {
            module.c.add(markerGroupDaoFactory)
        }
    }

    companion object  {
        /**
         * One shared module function is used wherever this module is installed.
         */
        val instance = DatabaseModule()
    }
}
