// Left out of the build (build/left-out.txt): the first commit's lines that CatalogFunctionDispatcher.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// CatalogFunctionDispatcher.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 3dfaced0, bbba7b44.
package app.animation5
import callbacks.BeanDefinition
import app.events.CatalogEvent
import app.payment.api.PaymentApi
