// Left out of the build (build/left-out.txt): the first commit's lines that ServiceModuleKt.kt no longer holds (9
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ServiceModuleKt.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: ad687780,
// fbaeedc4, d328861d, 3dfaced0.
package app.di4
import app.cartview.CartViewModel
import app.features.FeatureFlags
import app.flow.ServiceProvider
import app.loyalty.HomeViewModel
import app.menu.DalleBexProvider
import app.menu.DalleBexProvider2
import app.menu.MenuRepository
import app.menu.SettingsRemoteSource
import app.receipt.print.ReceiptFormatter
