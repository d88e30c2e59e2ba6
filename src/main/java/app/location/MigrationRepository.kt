package app.location

import android.content.Context
import app.data.access.FamilyDao
import app.data.access.GroupRepository
import app.data.access.MarkerRepository
import app.data.access.MarkerRepositoryAlt
import app.data.access.MemberDao
import app.data.access.ZoneDao

/** The [LocationRepository], built under the names that Koin gives its parts. */
fun MigrationRepository(
    context: Context, repositoryAlt: MarkerRepositoryAlt, repository: MarkerRepository, memberDao: MemberDao,
    familyDao: FamilyDao, zoneDao: ZoneDao, groupRepository: GroupRepository
) = LocationRepository(context, repositoryAlt, repository, memberDao, familyDao, zoneDao, groupRepository)
