// Left out of the build (build/left-out.txt): the first commit's lines that ViewModelFactory.kt no longer holds (29
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ViewModelFactory.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: b39205dc,
// 954c0fcb.
package app.payment.webflow
import app.ui2.KoinScopeUtils
class ViewModelFactory(val index: Int, val first: Any?, val second: Any?, val params: Function0<*>?) : Function0<Any?> {
   override fun invoke(): Any? {
      return when (index) {
         0 -> {
            val scope = KoinScopeUtils.getKoinScope(thisRef)
         }
         1 -> {
            val scope = KoinScopeUtils.getKoinScope(thisRef)
         }
         2 -> {
            KoinScopeUtils.getKoinScope(activity).resolve(kClass, qualifier, parameters)
         }
         3 -> {
            val scope = KoinScopeUtils.getKoinScope(thisRef)
         }
         4 -> {
            val scope = KoinScopeUtils.getKoinScope(thisRef)
         }
         5 -> {
            val scope = KoinScopeUtils.getKoinScope(thisRef)
         }
         6 -> {
            val scope = KoinScopeUtils.getKoinScope(thisRef)
         }
         7 -> {
            val scope = KoinScopeUtils.getKoinScope(thisRef)
         }
         8 -> {
            val scope = KoinScopeUtils.getKoinScope(thisRef)
         }
         9 -> {
            val scope = KoinScopeUtils.getKoinScope(thisRef)
         }
         10 -> {
            val scope = KoinScopeUtils.getKoinScope(thisRef)
         }
         11 -> {
            val scope = KoinScopeUtils.getKoinScope(thisRef)
         }
         12 -> {
            val scope = KoinScopeUtils.getKoinScope(thisRef)
         }
         13 -> {
            val scope = KoinScopeUtils.getKoinScope(thisRef)
         }
         14 -> {
            val scope = KoinScopeUtils.getKoinScope(thisRef)
         }
         15 -> {
            val scope = KoinScopeUtils.getKoinScope(thisRef)
         }
         16 -> {
            val scope = KoinScopeUtils.getKoinScope(thisRef)
         }
         17 -> {
            val scope = KoinScopeUtils.getKoinScope(thisRef)
         }
         18 -> {
            val scope = KoinScopeUtils.getKoinScope(thisRef)
         }
         19 -> {
            val scope = KoinScopeUtils.getKoinScope(thisRef)
         }
         20 -> {
            val scope = KoinScopeUtils.getKoinScope(thisRef)
         }
         21 -> {
            val scope = KoinScopeUtils.getKoinScope(thisRef)
         }
         22 -> {
            val scope = KoinScopeUtils.getKoinScope(thisRef)
         }
         23 -> {
            val scope = KoinScopeUtils.getKoinScope(thisRef)
         }
         24 -> {
            val scope = KoinScopeUtils.getKoinScope(thisRef)
         }
         else -> {
            val scope = KoinScopeUtils.getKoinScope(thisRef)
         }
      }
   }
}
