// Left out of the build (build/left-out.txt): the first commit's lines that DefinitionFactory.kt no longer holds (8
// lines), moved here unchanged, in the declarations they stood in. Why: lines of DefinitionFactory.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: ad687780,
// 02d467ef, 73772020, 05aec456, dd3f47cd, 4422f0fe, 3dfaced0.
package app.di6
import cartscreen.CartViewModel
import coroutines.CoroutineScopeOwner
import dallebex.SettingsRemoteSource
import ordering.OrderStatusUseCase
import orderscreen.OrderScreenHolder
import recap.OrderRecapHolder
import sat.SatOrderRepository
class DefinitionFactory(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any> {
	override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
		0 -> OrderRecapHolder(scope.get(SatOrderNavigator::class, null, null))
	}
}
