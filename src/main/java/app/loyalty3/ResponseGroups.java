/*
 * Builds two fixed lists of response groups once, when the class loads. promotionGroups holds the
 * seven promotion groups. productGroups holds those same seven in slots 0 to 6, then six product
 * groups in slots 7 to 12.
 */
package app.loyalty3;

import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ResponseGroups {
    // Holds every promotion group followed by the product groups.
    public static final List productGroups;
    public static final List promotionGroups;

    static {
        // The size 13 is 7 promotion entries plus 6 product entries; adding a promotion group also
        // means raising this size and shifting the hard-coded product indexes.
        ResponseGroupsDto[] groups = new ResponseGroupsDto[13];
        ResponseGroupsDto[] promotion = {ResponseGroupsDto.RG_PROMOTION_DEFAULT, ResponseGroupsDto.RG_PROMOTION_CAPPING, ResponseGroupsDto.RG_PROMOTION_CHOICE_DETAILS, ResponseGroupsDto.RG_PROMOTION_RESTAURANT_LIST, ResponseGroupsDto.RG_PROMOTION_RESTAURANT_STATUS, ResponseGroupsDto.RG_PROMOTION_PICTURES, ResponseGroupsDto.RG_PROMOTION_CONVERT_MYLSM};
        System.arraycopy(promotion, 0, groups, 0, promotion.length);
        promotionGroups = CollectionsKt.listOf(promotion);
        groups[7] = ResponseGroupsDto.RG_PRODUCT_CHOICE_DETAILS;
        groups[8] = ResponseGroupsDto.RG_PRODUCT_RESTAURANT_STATUS;
        groups[9] = ResponseGroupsDto.RG_PRODUCT_PICTURES;
        groups[10] = ResponseGroupsDto.RG_PRODUCT_INGREDIENTS;
        groups[11] = ResponseGroupsDto.RG_PRODUCT_ALLERGENS;
        groups[12] = ResponseGroupsDto.RG_PRODUCT_NUTRITIONAL_VALUES;
        productGroups = CollectionsKt.listOf(groups);
    }
}
