// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantRequestSuspendLambda.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantRequestSuspendLambda.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: aeb26acb, 60345975.
package fr.rallelix.mcdplus.data.restaurant
internal fun RestaurantRemoteDataSource.restaurantRequest(
): suspend (RestaurantMemoryCacheDataSource.RestaurantRequest) -> DataState<*> = { request ->
    outcome.exceptionOrNull()?.let { error ->
        Logger.error(error, "Error in api request : ${error.message}")
    }
}
