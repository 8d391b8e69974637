// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantListFetcher.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of RestaurantListFetcher.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// b62ef267.
package zaltatro
class RestaurantListFetcher(
) {
    suspend fun fetchRestaurantList(queryString: String): List<Any> {
        val user = client.getUser()
    }
}
