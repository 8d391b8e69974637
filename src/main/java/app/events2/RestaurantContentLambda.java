/*
 * Replays one of six composables using arguments captured at construction, chosen by kind: 0
 * EventSink.display, 1 SelectorComposablesKt.OutlinedField, 2 BookActivitiesSection, 3
 * RestaurantItemContent, 4 RestaurantItemModeContent, and 5 SwitchKt.Switch through the default
 * branch. Each constructor fixes kind and stores its arguments in the generic slots first to
 * fourth where its branch reads them back, so the slots hold different types per kind. Kind 1
 * behaves as a content body that the composer may skip. The other kinds always rerun their call
 * with a mask rebuilt from stored values.
 */
package app.events2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.ui2.BirthdayComposablesKt;

import colors.Color2;

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.coroutines4.SwitchColors;
import app.coroutines4.SwitchKt;

import restaurantitem.ItemUiMode;
import app.restaurants.ui.RestaurantItemComponents;

import app.message.sheet.SelectorComposablesKt;

import text.ClickHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RestaurantContentLambda implements Function2 {
    public final int kind;
    /**
     * Its role depends on kind. It is the changed mask for kinds 3, 4 and 5, the trailing int
     * argument for kinds 0 and 2, and a number handed to OutlinedField for kind 1.
     */
    public final int changedFlags;
    public final boolean flag;
    public final boolean flag2;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public RestaurantContentLambda(boolean flag, Function1 onCloneButtonClicked, Modifier modifier, Function2 transitionEventListener, boolean flag2, SwitchColors viewStateState, int changed) {
        this.kind = 5;
        this.flag = flag;
        this.first = onCloneButtonClicked;
        this.second = modifier;
        this.third = transitionEventListener;
        this.flag2 = flag2;
        this.fourth = viewStateState;
        this.changedFlags = changed;
    }

    /**
     * The int named ignored is dropped. The value named changed is stored and later becomes the
     * last argument of EventSink.display.
     */
    public RestaurantContentLambda(String restaurantId, boolean flag, Modifier modifier, boolean flag2, ClickHandler onItemClick, Function0 getOnNavigation, int ignored, int changed) {
        this.kind = 0;
        this.first = restaurantId;
        this.flag = flag;
        this.second = modifier;
        this.flag2 = flag2;
        this.third = onItemClick;
        this.fourth = getOnNavigation;
        this.changedFlags = changed;
    }

    /**
     * Stores restaurant in fourth, id in first and uiState in third. Case 2 reads these slots back
     * under different local names, yet BookActivitiesSection still receives this constructor's
     * restaurant, id and uiState in that order.
     */
    public RestaurantContentLambda(Modifier modifier2, boolean flag, boolean flag2, Function0 restaurant, Function0 id, Function0 uiState, int ignored, int changed) {
        this.kind = 2;
        this.second = modifier2;
        this.flag = flag;
        this.flag2 = flag2;
        this.fourth = restaurant;
        this.first = id;
        this.third = uiState;
        this.changedFlags = changed;
    }

    /**
     * For kind 1, changed is stored as a plain number rather than a mask, and invoke forwards it
     * only when flag is true.
     */
    public RestaurantContentLambda(boolean flag, int changed, String str, Integer num, boolean flag2, String str2, Color2 color2) {
        this.kind = 1;
        this.flag = flag;
        this.changedFlags = changed;
        this.first = str;
        this.second = num;
        this.flag2 = flag2;
        this.third = str2;
        this.fourth = color2;
    }

    public RestaurantContentLambda(Restaurant restaurant, boolean flag, ItemUiMode itemUiMode, boolean flag2, Function1 onItemClick, Function1 onAppMenuItemClick, int changed) {
        this.kind = 3;
        this.first = restaurant;
        this.flag = flag;
        this.second = itemUiMode;
        this.flag2 = flag2;
        this.third = onItemClick;
        this.fourth = onAppMenuItemClick;
        this.changedFlags = changed;
    }

    /**
     * id goes to fourth and uiState to third, and case 4 reads the same slots, so
     * RestaurantItemModeContent receives them in constructor order.
     */
    public RestaurantContentLambda(ItemUiMode itemUiMode, Restaurant restaurant, boolean flag, boolean flag2, Function0 id, Function0 uiState, int changed) {
        this.kind = 4;
        this.first = itemUiMode;
        this.second = restaurant;
        this.flag = flag;
        this.flag2 = flag2;
        this.fourth = id;
        this.third = uiState;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        switch (this.kind) {
            case 0: {
                String str = (String) this.first;
                Modifier modifier2 = (Modifier) this.second;
                ClickHandler type = (ClickHandler) this.third;
                Function0 navigationArgs = (Function0) this.fourth;
                Composer composer = (Composer) composerParam;
                ((Integer) changedParam).intValue();
                // Kinds 0 and 2 pass only bit 1 through updateChangedFlags as the mask. The stored
                // changedFlags goes in the trailing argument instead.
                int v = RecomposeScopeImplKt.updateChangedFlags(1);
                EventSink.display(str, this.flag, modifier2, this.flag2, type, navigationArgs, composer, v, this.changedFlags);
                return Unit.INSTANCE;
            }

            case 1: {
                String str2 = (String) this.first;
                Integer num = (Integer) this.second;
                String str3 = (String) this.third;
                Color2 color = (Color2) this.fourth;
                Composer composer2 = (Composer) composerParam;
                int intValue = (Integer) changedParam;
                // Only this branch uses the incoming mask. Low bits equal to 2 allow a skip: for
                // example, changed 2 with a skipping composer reaches skipToGroupEnd, while
                // changed 0 draws the field.
                boolean changed2 = (intValue & 3) != 2;
                Composer composerImpl = (Composer) composer2;
                if (composerImpl.shouldExecute(changed2, intValue & 1)) {
                    // With flag true and changedFlags 3, the fourth argument is Integer 3; with
                    // flag false it is null. The literals 0 and 386 are passed exactly as written.
                    SelectorComposablesKt.OutlinedField(str2, null, num, this.flag ? Integer.valueOf(this.changedFlags) : null, this.flag2, str3, color, false, null, composerImpl, 0, 386);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                Modifier modifier2Restaurant = (Modifier) this.second;
                Function0 restaurant = (Function0) this.first;
                Function0 id = (Function0) this.third;
                Function0 uiState = (Function0) this.fourth;
                Composer composer3 = (Composer) composerParam;
                ((Integer) changedParam).intValue();

                int v1 = RecomposeScopeImplKt.updateChangedFlags(1);

                BirthdayComposablesKt.BookActivitiesSection(modifier2Restaurant, this.flag, this.flag2, uiState, restaurant, id, composer3, v1, this.changedFlags);
                return Unit.INSTANCE;
            }

            case 3: {
                Restaurant restaurant2 = (Restaurant) this.first;
                ItemUiMode itemUiMode = (ItemUiMode) this.second;
                Function1 id2 = (Function1) this.third;
                Function1 uiState2 = (Function1) this.fourth;
                Composer composer4 = (Composer) composerParam;
                ((Integer) changedParam).intValue();

                // Kinds 3, 4 and 5 set bit 0 on the stored mask before normalizing it, so 8
                // becomes 9. These calls take no trailing default mask.
                int v2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

                RestaurantItemComponents.RestaurantItemContent(
                        restaurant2, this.flag, itemUiMode, this.flag2,
                        id2, uiState2, composer4, v2);
                return Unit.INSTANCE;
            }

            case 4: {
                ItemUiMode itemUiMode2 = (ItemUiMode) this.first;
                Restaurant restaurant3 = (Restaurant) this.second;
                Function0 id3 = (Function0) this.fourth;
                Function0 uiState3 = (Function0) this.third;
                Composer composer6 = (Composer) composerParam;
                ((Integer) changedParam).intValue();

                int v3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RestaurantItemComponents.RestaurantItemModeContent(itemUiMode2, restaurant3, this.flag, this.flag2, id3, uiState3, composer6, v3);
                return Unit.INSTANCE;
            }

            // Reached by kind 5 from the first constructor. Switch receives flag, first, second,
            // third, flag2 and fourth in constructor order.
            default: {
                Function1 uiState4 = (Function1) this.first;
                Modifier modifier2Param = (Modifier) this.second;
                Function2 transitionEventListener = (Function2) this.third;
                SwitchColors viewStateState = (SwitchColors) this.fourth;
                Composer composer5 = (Composer) composerParam;
                ((Integer) changedParam).intValue();

                int v4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

                SwitchKt.Switch(
                        this.flag, uiState4, modifier2Param, transitionEventListener,
                        this.flag2, viewStateState, composer5, v4);
                return Unit.INSTANCE;
            }
        }
    }
}
