/*
 * Returns one default value per invoke call, chosen by an index fixed at construction, so a single
 * class can provide many lazily evaluated defaults. Indices 0 to 12 return serializers from
 * loyalty data models. Indices 13 to 28 return theme-type values such as ElevationDefault, a
 * ColorSchemes result, Shapes, Padding and TextStyles, plus a few Boolean and Float constants.
 * Every other index returns the result of UriAction.h(). Each call runs the chosen branch again,
 * so branches that construct objects give a new one every time.
 */
package app.loyalty.factories;

import state.DynamicLocal;
import state.StaticLocal;

import com.braze.ui.actions.UriAction;

import fr.rallelix.mcdplus.data.loyalty.model.PromotionDto;
import fr.rallelix.mcdplus.data.loyalty.model.RewardBodyNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.RewardConsumptionNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.RewardNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.StepNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.UnknownBoosterNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.UnknownLoyaltyProgramNetwork;
import fr.rallelix.mcdplus.data.loyalty.model.UnknownProductNetwork;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

import values.ValueLocal;

import units.Padding;

import theme.ColorSchemes;
import theme.ContentAlphaDefault;
import theme.ContentColorDefault;
import theme.ContentLocals;
import theme.Elevation;
import theme.ElevationDefault;
import theme.InteractiveLocals;
import theme.RippleLocals;
import theme.SelectionStyle;
import theme.ShapeDefault;
import theme.Shapes;
import theme.TextStyles;

import text.DefaultTextStyle;

public final class LoyaltyDefaultSupplier implements Function0 {
    /**
     * Branch selector; values outside 0 to 28, including negatives, go to the default branch
     * instead of failing.
     */
    public final int index;

    public LoyaltyDefaultSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Some cases read a static field only so that its holder class is initialised first.
        switch (this.index) {
            case 0:
                return PromotionDto.choicesSerializer();
            case 1:
                return PromotionDto.cappingGroupsSerializer();
            case 2:
                return RewardBodyNetwork.burnProductSerializer();
            case 3:
                return RewardConsumptionNetwork.burnProductSerializer();
            case 4:
                return RewardNetwork.burnProductsSerializer();
            case 5:
                return RewardNetwork.restaurantsSerializer();
            case 6:
                return RewardNetwork.channelsSerializer();
            case 7:
                return RewardNetwork.consumptionSerializer();
            case 8:
                return StepNetwork.burnProductsSerializer();
            case 9:
                return UnknownBoosterNetwork.createBoosterNetworkSerializer();
            case 10:
                return UnknownLoyaltyProgramNetwork.createLoyaltyProgramNetworkSerializer();
            case 11:
                return UnknownProductNetwork.errorAvailabilitySerializer();
            case 12:
                return UnknownProductNetwork.stringListSerializer();
            case 13:
                {
                    // The local is never read afterwards; deleting the line would skip that class
                    // initialisation before ElevationDefault is returned.
                    float elevation = Elevation.level;
                    return ElevationDefault.INSTANCE;
                }
            case 14:
                {
                    DynamicLocal contentLocal = ContentLocals.local;
                    return ContentColorDefault.INSTANCE;
                }
            case 15:
                {
                    DynamicLocal contentLocal = ContentLocals.local;
                    return ContentAlphaDefault.INSTANCE;
                }
            case 16:
                // Builds a new colour scheme value on every call, with the arguments exactly as
                // written.
                return ColorSchemes.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 17:
                {
                    StaticLocal colorSchemeLocal = ColorSchemes.local;
                    // Cases 17, 19 and 21 each return a Boolean constant after their read: TRUE,
                    // TRUE and FALSE.
                    return Boolean.TRUE;
                }
            case 18:
                // Boxed on each call through Float.valueOf.
                return Float.valueOf(1.0f);
            case 19:
                {
                    ValueLocal interactiveLocal = InteractiveLocals.local;
                    return Boolean.TRUE;
                }
            case 20:
                // Cases 20 and 26 both construct a Padding, with 48 and 0, so each call gives a
                // separate object.
                return new Padding(48);
            case 21:
                {
                    StaticLocal rippleLocal = RippleLocals.local;
                    return Boolean.FALSE;
                }
            case 22:
                return ShapeDefault.INSTANCE;
            case 23:
                // A new random UUID per invoke, so this default differs on every evaluation; a
                // caller that needs a stable id must keep the first result.
                return UUID.randomUUID();
            case 24:
                // Cases 24 and 25 build a new Shapes and a new SelectionStyle with default
                // constructors on every call.
                return new Shapes();
            case 25:
                return new SelectionStyle();
            case 26:
                return new Padding(0);
            case 27:
                return DefaultTextStyle.INSTANCE;
            case 28:
                return new TextStyles(null, null, null, null, null, null, null, null, null, null, null, 32767);
            default:
                // Handles index 29 and above as well as every negative index.
                return UriAction.h();
        }
    }
}
