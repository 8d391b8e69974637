package fr.rallelix.mcdplus.data.restaurant

import kotlinx.serialization.Serializable

/**
 * Restaurant news
 */
@Serializable
data class NewsRestaurantViewDto(
    val id: Long?,
    val pictures: List<String>?,
    val position: Int?,
    val title: String?,
    val description: String?,
    val button: String?,
    val beginDate: String?,
    val endDate: String?,
    val published: Boolean?,
    val url: String?,
) : RestaurantViewDto()
