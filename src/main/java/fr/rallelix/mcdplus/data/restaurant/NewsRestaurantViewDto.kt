package fr.rallelix.mcdplus.data.restaurant

import fr.rallelix.mcdplus.data.dto.MultimediaDto
import kotlinx.serialization.Serializable

/**
 * Restaurant news
 */
@Serializable
data class NewsRestaurantViewDto(
    val id: Long?,
    val pictures: List<MultimediaDto>?,
    val position: Int?,
    val title: String?,
    val description: String?,
    val button: String?,
    val beginDate: String?,
    val endDate: String?,
    val published: Boolean?,
    val url: String?,
) : RestaurantViewDto()
