// Left out of the build (build/left-out.txt): the first commit's lines that InjectionStatusContinuation.kt no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// InjectionStatusContinuation.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 3d35ee08, 4422f0fe, 3dfaced0, bbba7b44.
package app.di
import app.appconfig.AppConfig
import app.flow.ServiceProvider
import app.koin.KoinScope
import app.koin.ParametersHolder
import coroutines.CoroutineScopeOwner
