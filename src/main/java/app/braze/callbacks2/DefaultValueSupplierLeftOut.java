// Left out of the build (build/left-out.txt): the first commit's lines that the built DefaultValueSupplier.java no
// longer holds (62 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of DefaultValueSupplier.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 12f07088, ae570f12, 80e06b1c, 22a46829, cea61e95.
// What was dropped, and the proof: DefaultValueSupplier is an R8-merged class; its creators pass only kinds 18-21
// (app/theme). Library code that no project file creates: kinds 0-7 (Braze's request framework), 10
// (compose-runtime-saveable's SaveableStateHolderImpl map), 11 and 22 (CompositionLocal null defaults of locals no
// project file declares or reads), 13 (savedstate-compose's LocalSavedStateRegistryOwner default), 16, 17, 23-28
// and the default branch (kotlinx-serialization plugin child-serializer lazies). The built class now throws for an
// unknown kind.
package app.braze.callbacks2;
import app.compose.screens.CompositionLocal;
import app.compose.screens.LocalHolder;
import com.braze.requests.framework.g_2;
import fr.rallelix.mcdplus.data.guest.account.dto.GuestAccountCreationErrorDto;
import fr.rallelix.mcdplus.data.guest.account.dto.GuestAccountCreationErrorType;
import fr.rallelix.mcdplus.domain.restaurant.model.BusinessHour;
import fr.rallelix.mcdplus.domain.restaurant.model.BusinessStatus;
import fr.rallelix.mcdplus.domain.restaurant.model.DayBusinessHour;
import fr.rallelix.mcdplus.domain.restaurant.model.DeliveryEtaStatus;
import fr.rallelix.mcdplus.domain.restaurant.model.DeliveryPartner;
import fr.rallelix.mcdplus.domain.restaurant.model.Facility;
import app.ui.actions.ActionLocals;
import app.ui.actions.MapWrapper;
import app.theme.Spacing;
import app.theme.TextStyles;
import app.images.BitmapDefaults;
public final class DefaultValueSupplier implements Function0 {
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                return com.braze.requests.framework.d_2.a();
            case 1:
                return com.braze.requests.framework.d_2.b();
            case 2:
                return com.braze.requests.framework.d_2.c();
            case 3:
                return g_2.j();
            case 4:
                return g_2.f();
            case 5:
                return g_2.b();
            case 6:
                return g_2.h();
            case 7:
                return g_2.e();
            case 10:
                return new MapWrapper(new LinkedHashMap());
            case 11:
                {
                    // Reading the field only triggers its initialization
                    CompositionLocal local = ActionLocals.localOwner;
                    return null;
                }
            case 13:
                // Selector 13 never returns a value and always throws.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 16:
                return GuestAccountCreationErrorDto.errorSerializer();
            case 17:
                return GuestAccountCreationErrorType.serializer();
            case 20:
                return new Spacing(0, 1, 2, 3, 4, 6, 8, 10, 12, 16, 18, 20, 24, 28, 32, 40, 48, 56, 64, 72);
            case 21:
                return new Typography(TextStyles.largeTitle, TextStyles.title1, TextStyles.title2, TextStyles.title3, TextStyles.body1, TextStyles.body1Bold, TextStyles.body2, TextStyles.body2Bold, TextStyles.caption, TextStyles.captionBold, TextStyles.footnote);
            case 22:
                {
                    // Reading the field only triggers its initialization
                    LocalHolder local = BitmapDefaults.localBitmap;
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
