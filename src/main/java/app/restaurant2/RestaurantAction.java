/*
 * Re-runs one of three sections of RestaurantFacilitiesSection for a single Restaurant as a
 * Compose (Composer, Integer) function. Kind 0 calls onlineFacilities, kind 1 calls
 * onSiteFacilities, and any other value calls dayHoursSection. Every branch passes the stored
 * value through updateChangedFlags with its low bit set.
 */
package app.restaurant2;

import androidx.compose.runtime.Composer;

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RestaurantAction implements Function2 {
    public final int kind;
    public final Restaurant restaurant;
    /**
     * Flags supplied by the creator; with the low bit set, 8 goes in as 9.
     */
    public final int value;
    
    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                 {
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    RestaurantFacilitiesSection.onlineFacilities(restaurant, composer2, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                 {
                    Composer composer22 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    RestaurantFacilitiesSection.onSiteFacilities(restaurant, composer22, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                    return Unit.INSTANCE;
                }
            // This branch catches every kind above 1, and negative kinds too.
            default:
                 {
                    Composer composer23 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    RestaurantFacilitiesSection.dayHoursSection(restaurant, composer23, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                    return Unit.INSTANCE;
                }
        }
    }
    
    /**
     * i is stored as the flags value and i2 as the kind.
     */
    public RestaurantAction(Restaurant restaurant, int i, int i2) {
        kind = i2;
        this.restaurant = restaurant;
        value = i;
    }
    
}
