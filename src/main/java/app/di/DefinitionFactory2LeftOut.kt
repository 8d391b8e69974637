// Left out of the build (build/left-out.txt): the first commit's lines that DefinitionFactory2.kt no longer holds
// (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of DefinitionFactory2.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// e1727bf3, df42d132, 3d35ee08, 4422f0fe, bbba7b44.
package app.di
import app.basket.BasketStore
import app.cart.CartStore
import coroutines.CoroutineScopeOwner
import koin.KoinScope
import koin.ParametersHolder
