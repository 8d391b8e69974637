// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantAction.java no longer holds
// (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of RestaurantAction.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.restaurant2;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final class RestaurantAction implements Function2 {
    public Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                 {
                    Composer2 composer2 = (Composer2) obj;
                    RestaurantFacilitiesSection.onlineFacilities(restaurant, composer2, ComposeUtils.updateFlags(value | 1));
                }
            case 1:
                 {
                    Composer2 composer22 = (Composer2) obj;
                    RestaurantFacilitiesSection.onSiteFacilities(restaurant, composer22, ComposeUtils.updateFlags(value | 1));
                }
            default:
                 {
                    Composer2 composer23 = (Composer2) obj;
                    RestaurantFacilitiesSection.dayHoursSection(restaurant, composer23, ComposeUtils.updateFlags(value | 1));
                }
        }
    }
}
