// Left out of the build (build/left-out.txt): the first commit's lines that DefinitionFactory2.kt no longer holds
// (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of DefinitionFactory2.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// a38e8270, ad687780, c8d6274d, d328861d, 4422f0fe, 3dfaced0.
package app.di4
import coroutines.CoroutineScopeOwner
import app.basket.Cart2
import app.customer.BasketStore
import app.customer.CustomerStore
import app.catalog.DalleBexProvider
import app.catalog.DalleBexProvider2
import app.catalog.ProductStore
import app.catalog.SettingsRemoteSource
import app.tracker.AnalyticsTracker
