// Left out of the build (build/left-out.txt): the first commit's lines that DispatchingSuspendLambda.kt no longer
// holds (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DispatchingSuspendLambda.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 267bbe0e, 54d25c12, 3dfaced0, bbba7b44.
package app.coroutines
import actionbundle.Unavailable
import cart.CartViewModel
import concurrency.CoroutineScope
import customerdata.CustomerRepository
import flow.ChannelFlowWrapper
import flow.FlowCollector
import kotlin.coroutines.jvm.internal.SuspendLambda
import login.AuthRepository
import app.ui2.NavigationTarget
