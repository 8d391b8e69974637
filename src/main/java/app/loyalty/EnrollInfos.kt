/*
 * Enrollment input: user, restaurant, newsletter opt-ins and program ids.
 */
package app.loyalty

data class EnrollInfos(
    val userId: String,
    val restaurantId: String,
    val smsNewsletter: Boolean,
    val emailNewsletter: Boolean,
    val programsId: List<Int>,
)
