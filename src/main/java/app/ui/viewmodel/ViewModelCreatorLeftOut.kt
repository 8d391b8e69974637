// Left out of the build (build/left-out.txt): the first commit's lines that ViewModelCreator.kt no longer holds (29
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ViewModelCreator.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 954c0fcb,
// 3dfaced0.
package app.ui.viewmodel
import app.dialog3.ActiveInstrumentLoader
import app.ui2.KoinScopeUtils
import app.update.Decision
val scope2=KoinScopeUtils.getKoinScope(p)
val scope2=KoinScopeUtils.getKoinScope(p)
val scope2=KoinScopeUtils.getKoinScope(f)
val scope2=KoinScopeUtils.getKoinScope(f)
val scope2=KoinScopeUtils.getKoinScope(f)
val scope2=KoinScopeUtils.getKoinScope(f)
val scope2=KoinScopeUtils.getKoinScope(f)
val scope2=KoinScopeUtils.getKoinScope(f)
val scope2=KoinScopeUtils.getKoinScope(f)
val scope2=KoinScopeUtils.getKoinScope(f)
val scope2=KoinScopeUtils.getKoinScope(f)
val scope2=KoinScopeUtils.getKoinScope(f)
val scope2=KoinScopeUtils.getKoinScope(f)
val scope2=KoinScopeUtils.getKoinScope(f)
val scope2=KoinScopeUtils.getKoinScope(f)
val scope2=KoinScopeUtils.getKoinScope(f)
val scope2=KoinScopeUtils.getKoinScope(f)
val scope2=KoinScopeUtils.getKoinScope(f)
val scope2=KoinScopeUtils.getKoinScope(f)
val scope2=KoinScopeUtils.getKoinScope(f)
val scope2=KoinScopeUtils.getKoinScope(f)
val scope2=KoinScopeUtils.getKoinScope(f)
val scope2=KoinScopeUtils.getKoinScope(f)
val scope2=KoinScopeUtils.getKoinScope(f)
val scope2=KoinScopeUtils.getKoinScope(f)
val scope2=KoinScopeUtils.getKoinScope(f)
