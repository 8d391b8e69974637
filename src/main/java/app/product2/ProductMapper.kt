package app.product2

import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto

/** What the product requests ask the backend to put in its answers. */
object ProductMapper {
    /**
     * The groups of the product screen: pictures, restaurant status, choice details, allergens,
     * ingredients, nutritional values, capping and tip. Inferred: the same list, in the same order,
     * as the app's single-product request for the product screen (app.common.mvi.ApiRequestLambda's
     * loadProduct); ProductRepository asks the cart tips with it, as their product is shown the same way.
     */
    fun buildProductDetailScreenResponseGroups(): List<ResponseGroupsDto> = listOf(
        ResponseGroupsDto.RG_PRODUCT_PICTURES,
        ResponseGroupsDto.RG_PRODUCT_RESTAURANT_STATUS,
        ResponseGroupsDto.RG_PRODUCT_CHOICE_DETAILS,
        ResponseGroupsDto.RG_PRODUCT_ALLERGENS,
        ResponseGroupsDto.RG_PRODUCT_INGREDIENTS,
        ResponseGroupsDto.RG_PRODUCT_NUTRITIONAL_VALUES,
        ResponseGroupsDto.RG_PRODUCT_CAPPING,
        ResponseGroupsDto.RG_PRODUCT_TIP,
    )
}
