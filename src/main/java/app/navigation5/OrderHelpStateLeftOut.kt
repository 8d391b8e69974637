// Left out of the build (build/left-out.txt): the first commit's line that OrderHelpState.kt no longer holds (1 line),
// moved here unchanged, in the declaration it stood in. Why: the default condition is the Java class
// RestaurantProximityConditionSet, which Kotlin takes as a value only through its INSTANCE (the line now says so).
package app.navigation5
data class OrderHelpState(val orderInjectionCondition: ConsentController = RestaurantProximityConditionSet, val podTypeState: PodType = PodType.PARKING, val restaurantName: String = "", val restaurantAddress: String = "", val isLoading: Boolean = false, val isCancellationInError: Boolean = false, val isParking: Boolean = false) {
}
