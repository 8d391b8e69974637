// Left out of the build (build/left-out.txt): the first commit's lines that ServiceDefinitionsA.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of ServiceDefinitionsA.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cf1572aa.
package app.di4
class ServiceDefinitionsA(@JvmField val classId: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(_this: Any?, it: Any?): Any? {
        when (classId) {
	        12 -> {
	            val loyaltyCache = scope.get<app.storage.LoyaltyCache>(app.storage.LoyaltyCache::class, null, null)
	            val logger = scope.get<app.logging.Logger2>(app.logging.Logger2::class, null, null)
	        }
        }
    }
}
