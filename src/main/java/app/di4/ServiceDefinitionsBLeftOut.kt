// Left out of the build (build/left-out.txt): the first commit's lines that ServiceDefinitionsB.kt no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: lines of ServiceDefinitionsB.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 56e6b6aa.
package app.di4
class ServiceDefinitionsB(@JvmField val classId: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(_this: Any?, it: Any?): Any? {
        when (classId) {
	        10 -> {
	            val apiService = scope.get<app.remote.ApiService>(app.remote.ApiService::class, null, null)
	        }
        }
    }
}
