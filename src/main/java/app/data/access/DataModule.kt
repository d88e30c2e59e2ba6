/*
 * Registers six repository classes as root-scope singletons in a Koin module, each built by one of
 * the SingleDefinitionFactory constants. Each BeanDefinition goes with the module to
 * DistanceConverter.registerSingle, and the result is added to eagerInstances when the module has
 * its created-at-start flag set. The file-level suppression lets this code read Koin members that
 * are otherwise internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.access

import app.ui.DistanceConverter
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Registers the data access classes as singletons of the Koin module.
 */
object DataModule : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    // This flag is read once, so every registration below gets the same eager setting.
    val identifier = module._createdAtStart
    
    val definition = SingleDefinitionFactory.DEFINITION_0
    // The factory picks the class by its index, so DEFINITION_0 has to stay paired with
    // DataMarkerRepository.
    val definitionMarkerAlt = DistanceConverter.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier, DataMarkerRepository::class, null, definition, Kind.Singleton), module)
    if (identifier) {
      module.eagerInstances.add(definitionMarkerAlt)
    }
    
    val definition2 = SingleDefinitionFactory.DEFINITION_1
    val definitionMarkerRepository = DistanceConverter.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier, DataCircleRepository::class, null, definition2, Kind.Singleton), module)
    if (identifier) {
      module.eagerInstances.add(definitionMarkerRepository)
    }
    
    val definition3 = SingleDefinitionFactory.DEFINITION_2
    val definitionMemberDao = DistanceConverter.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier, MeasureUnitRepository::class, null, definition3, Kind.Singleton), module)
    if (identifier) {
      module.eagerInstances.add(definitionMemberDao)
    }
    
    val definition4 = SingleDefinitionFactory.DEFINITION_3
    val definitionFamilyDao = DistanceConverter.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier, MeasureUnitFamilyRepository::class, null, definition4, Kind.Singleton), module)
    if (identifier) {
      module.eagerInstances.add(definitionFamilyDao)
    }
    
    val definition5 = SingleDefinitionFactory.DEFINITION_4
    val definitionZoneDao = DistanceConverter.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier, DataAddressRepository::class, null, definition5, Kind.Singleton), module)
    if (identifier) {
      module.eagerInstances.add(definitionZoneDao)
    }
    
    val definition6 = SingleDefinitionFactory.DEFINITION_5
    // DEFINITION_5 falls to the factory's else branch, which builds GroupRepository.
    val definitionGroupRepository = DistanceConverter.registerSingle(BeanDefinition(ScopeRegistry.rootScopeQualifier, GroupRepository::class, null, definition6, Kind.Singleton), module)
    if (identifier) {
      module.eagerInstances.add(definitionGroupRepository)
    }
  }
}
