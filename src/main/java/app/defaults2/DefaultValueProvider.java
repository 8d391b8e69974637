package app.defaults2;

import androidx.compose.runtime.CompositionLocal;

import app.lambda.AppTheme;
import app.lambda.Colors;
import app.lambda.Shapes;
import app.lambda.Typography;

import app.network4.NetworkDefaults;

import app.sets.CollectionUtils;
import kotlin.collections.MapsKt;

import com.braze.communication.dust.d_2;
import com.braze.communication.dust.h_2;
import com.braze.communication.dust.i_2;
import com.braze.triggers.actions.c_2;
import com.braze.triggers.actions.f_2;

import fr.rallelix.mcdplus.data.payment.dornevex.DorneVexPaymentResultDto;
import fr.rallelix.mcdplus.domain.loyalty.model.MenuLoyalty;
import fr.rallelix.mcdplus.domain.loyalty.model.NonFoodLoyalty;
import fr.rallelix.mcdplus.domain.loyalty.model.Product;
import fr.rallelix.mcdplus.domain.loyalty.model.ProductLoyalty;
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple;
import fr.rallelix.mcdplus.ui.loyalty.bonus.BonusInfoDialogFragment;

import graphics.BrushHolder;
import graphics.Color2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.AbstractList;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.text.CharDirectionality;

import unit.Dimension;

/**
 * One Function0 serving many defaults computed on demand; kind selects the value, and renumbering
 * the cases changes what existing kinds return.
 */
public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return MenuLoyalty.workingHoursRefsSerializer();
            }
            case 1: {
                return MenuLoyalty.externalTagsSerializer();
            }
            case 2: {
                return NonFoodLoyalty.unavailabilityReasonsSerializer();
            }
            case 3: {
                return NonFoodLoyalty.workingHoursRefsSerializer();
            }
            case 4: {
                return NonFoodLoyalty.externalTagsSerializer();
            }
            case 5: {
                return Product.polymorphicSerializer();
            }
            case 6: {
                return ProductLoyalty.unavailabilityReasonsSerializer();
            }
            case 7: {
                return ProductLoyalty.workingHoursRefsSerializer();
            }
            case 8: {
                return ProductLoyalty.externalTagsSerializer();
            }
            case 9: {
                return RewardSimple.burnProductsSerializer();
            }
            case 10: {
                return NetworkDefaults.defaultInstance;
            }
            case 11: {
                KProperty[] properties = BonusInfoDialogFragment.propertyReferences;
                return Unit.INSTANCE;
            }
            case 12: {
                return d_2.a();
            }
            case 13: {
                return h_2.a();
            }
            case 14: {
                return h_2.d();
            }
            case 15: {
                return h_2.b();
            }
            case 16: {
                return h_2.c();
            }
            case 17: {
                return h_2.e();
            }
            case 18: {
                return i_2.a();
            }
            case 19: {
                return Unit.INSTANCE;
            }
            case 20: {
                return c_2.f();
            }
            case 21: {
                return c_2.g();
            }
            case 22: {
                return c_2.e();
            }
            case 23: {
                return f_2.e();
            }
            case 24: {
                AbstractList entries = CharDirectionality.c;
                // The map is sized up front for the entry count, never below 16.
                int capacity = MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(entries, 10));
                if(capacity < 16) {
                    capacity = 16;
                }
                Map map = new LinkedHashMap(capacity);
                // Keyed by each entry's a field; LinkedHashMap keeps iteration order, and a
                // duplicate key replaces the value but keeps the first key's position.
                for(Object entry: entries) {
                    map.put(((CharDirectionality)entry).a, entry);
                }
                return map;
            }
            case 25: {
                return DorneVexPaymentResultDto.orderStatusSerializer();
            }
            case 26: {
                long primary = BrushHolder.color(0xFF6200EEL);
                long primaryVariant = BrushHolder.color(0xFF3700B3L);
                long secondary = BrushHolder.color(0xFF03DAC6L);
                long secondaryVariant = BrushHolder.color(0xFF018786L);
                long white = Color2.WHITE;
                long error = BrushHolder.color(0xFFB00020L);
                long black = Color2.BLACK;
                // Arguments are positional: white fills the fifth, sixth, eighth and twelfth slots
                // and black the ninth to eleventh, so reordering them silently swaps theme roles.
                return new AppTheme(primary, primaryVariant, secondary, secondaryVariant, white, white, error, white, black, black, black, white, true);
            }
            case 27: {
                CompositionLocal local = Colors.local;
                return 1.0F;
            }
            case 28: {
                CompositionLocal local = Shapes.local;
                return Typography.DEFAULT;
            }
            default: {
                // Any unlisted kind, negatives included, gets a new zero Dimension.
                return new Dimension(0);
            }
        }
    }
}
