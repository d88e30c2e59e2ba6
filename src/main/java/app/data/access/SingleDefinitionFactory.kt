/*
 * Builds one repository for a Koin definition, with the class chosen by an index fixed at
 * construction.
 */
package app.data.access

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionFactory(private val index: Int) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(single: Scope, params: ParametersHolder): Any {
    // Each branch resolves the constructor's single dependency from the scope with no qualifier,
    // and params is ignored. Any index outside 0 to 4, such as 5, builds GroupRepository.
    return when (index) {
      0 -> DataMarkerRepository(single.get(qualifier = null, parameters = null)) 
      1 -> DataCircleRepository(single.get(qualifier = null, parameters = null)) 
      2 -> MeasureUnitRepository(single.get(qualifier = null, parameters = null)) 
      3 -> MeasureUnitFamilyRepository(single.get(qualifier = null, parameters = null)) 
      4 -> DataAddressRepository(single.get(qualifier = null, parameters = null)) 
      else -> GroupRepository(single.get(qualifier = null, parameters = null))
    }
  }

  /**
   * Each index must match the class its DataModule definition declares.
   */
  companion object {
    val DEFINITION_0 =
        SingleDefinitionFactory(0)
    val DEFINITION_1 =
        SingleDefinitionFactory(1)
    val DEFINITION_2 =
        SingleDefinitionFactory(2)
    val DEFINITION_3 =
        SingleDefinitionFactory(3)
    val DEFINITION_4 =
        SingleDefinitionFactory(4)
    val DEFINITION_5 = SingleDefinitionFactory(5)
  }
}
