package app.braze.callbacks2;

import androidx.compose.runtime.CompositionLocal;

import com.braze.requests.framework.g;

import fr.rallelix.mcdplus.data.guest.account.dto.GuestAccountCreationErrorDto;
import fr.rallelix.mcdplus.data.guest.account.dto.GuestAccountCreationErrorType;
import fr.rallelix.mcdplus.domain.restaurant.model.BusinessHour;
import fr.rallelix.mcdplus.domain.restaurant.model.BusinessStatus;
import fr.rallelix.mcdplus.domain.restaurant.model.DayBusinessHour;
import fr.rallelix.mcdplus.domain.restaurant.model.DeliveryEtaStatus;
import fr.rallelix.mcdplus.domain.restaurant.model.DeliveryPartner;
import fr.rallelix.mcdplus.domain.restaurant.model.Facility;

import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.actions.ActionLocals;
import app.ui.actions.MapWrapper;

import app.theme.LightMaterialScheme;
import app.theme.CornerRadius;
import app.theme.McDoSpacing;
import app.theme.Typography;
import app.theme.McDoTypography;

import app.images.BitmapDefaults;

/**
 * Supplies fixed defaults and serializers by selector. The formatter, map, radius, spacing and
 * typography cases build a new instance on each call.
 */
public final class DefaultValueSupplier implements Function0 {
    public final int $switch_field;

    public DefaultValueSupplier(int $switch_field) {
        this.$switch_field = $switch_field;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                return com.braze.requests.framework.d.a();
            case 1:
                return com.braze.requests.framework.d.b();
            case 2:
                return com.braze.requests.framework.d.c();
            case 3:
                return g.j();
            case 4:
                return g.f();
            case 5:
                return g.b();
            case 6:
                return g.h();
            case 7:
                return g.e();
            case 8:
                return Unit.INSTANCE;
            case 9:
                // Uses the default locale at call time. Case 15 uses the same pattern but fixes
                // Locale.FRANCE.
                DateTimeFormatter pattern = DateTimeFormatter.ofPattern("dd/MM/yyyy");
                return pattern;
            case 10:
                return new MapWrapper(new LinkedHashMap());
            case 11:
                {
                    // Reading the field only triggers its initialization
                    CompositionLocal local = ActionLocals.localOwner;
                    return null;
                }
            case 12:
                return Unit.INSTANCE;
            case 13:
                // Selector 13 never returns a value and always throws.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 14:
                return Unit.INSTANCE;
            case 15:
                DateTimeFormatter pattern2 = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.FRANCE);
                return pattern2;
            case 16:
                return GuestAccountCreationErrorDto.errorSerializer();
            case 17:
                return GuestAccountCreationErrorType.serializer();
            case 18:
                return LightMaterialScheme.LIGHT_MATERIAL_SCHEME;
            case 19:
                // Five corner radii in ascending order, from 4 to 16.
                return new CornerRadius(4, 8, 10, 12, 16);
            case 20:
                // Twenty spacing steps, strictly ascending from 0 to 72.
                return new McDoSpacing(0, 1, 2, 3, 4, 6, 8, 10, 12, 16, 18, 20, 24, 28, 32, 40, 48, 56, 64, 72);
            case 21:
                // Eleven styles passed positionally, so their order must match the Typography
                // constructor.
                return new Typography(McDoTypography.largeTitle, McDoTypography.title1, McDoTypography.title2, McDoTypography.title3, McDoTypography.body1, McDoTypography.body1Bold, McDoTypography.body2, McDoTypography.body2Bold, McDoTypography.caption, McDoTypography.captionBold, McDoTypography.footnote);
            case 22:
                {
                    // Reading the field only triggers its initialization
                    CompositionLocal local = BitmapDefaults.localBitmap;
                    return null;
                }
            case 23:
                return BusinessHour.createChildSerializers();
            case 24:
                return BusinessStatus.createSerializer();
            case 25:
                return DayBusinessHour.detailsSerializer();
            case 26:
                return DeliveryEtaStatus.createSerializer();
            case 27:
                return DeliveryPartner.etaStatusSerializer();
            case 28:
                return DeliveryPartner.deliveryPartnerTypeSerializer();
            // Any selector above 28 lands here, so an out-of-range value yields this serializer
            // instead of failing.
            default:
                return Facility.dayBusinessHoursSerializer();
        }
    }
}
