package marketing

/**
 * A marketing operation (a game or a prize draw) that the customer is asked to join before ordering, as the order's
 * marketing step lists it. Written: the class exists nowhere; its fields are the ones
 * MarketingOperationDto.toEntity passes, in that order (imageUrl second).
 */
data class MarketingOperation(
    val name: String,
    val imageUrl: String,
    val title: String,
    val description: String,
    val legalNotices: String?,
    val rulesLink: String?,
    val gain: String?,
    val recoveryModalities: String?,
)
