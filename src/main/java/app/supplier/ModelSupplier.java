/*
 * Function0 that returns one object picked by the integer kind fixed at construction. Kinds 0 to
 * 10 call static serializer factories on delivery and news model classes, and kind 11 returns
 * Unit.INSTANCE. Kinds 12 through 28, and every other value, call static methods on the in-app
 * message classes. Each invoke calls its factory again, since nothing is stored here.
 */
package app.supplier;

import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.models.inappmessage.InAppMessageImmersiveBase;

import fr.rallelix.mcdplus.data.dto.delivery.DeliveryAddressEligibilityVendorDto;
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryAddressTypeDto;
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryDto;
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryEligibleRestaurantDto;
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryEtaStatusDto;
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryTransportTypeDto;
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryViewDto;
import fr.rallelix.mcdplus.data.dto.delivery.DeviceDto;
import fr.rallelix.mcdplus.data.dto.delivery.DeviceTypeDto;
import fr.rallelix.mcdplus.data.news.model.RemoteNews;
import fr.rallelix.mcdplus.data.news.model.Thesaurus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModelSupplier implements Function0 {
    public final int kind;

    public ModelSupplier(int npt) {
        this.kind = npt;
    }

    @Override
    public final Object invoke() {
        // kind is never validated, so negative values and anything above 28 take the default
        // branch.
        switch (this.kind) {
            case 0:
                // Each case delegates to a single static method, so the returned type depends on
                // kind, and callers must cast to what their kind yields.
                return DeliveryAddressEligibilityVendorDto.eligibilityReasonSerializer();
            case 1:
                return DeliveryAddressTypeDto.createSerializer();
            case 2:
                return DeliveryDto.transportTypeSerializer();
            case 3:
                return DeliveryEligibleRestaurantDto.etaStatusSerializer();
            case 4:
                return DeliveryEtaStatusDto.createSerializer();
            case 5:
                return DeliveryTransportTypeDto.createSerializer();
            case 6:
                return DeliveryViewDto.childSerializer();
            case 7:
                return DeviceDto.childSerializer();
            case 8:
                return DeviceTypeDto.buildSerializer();
            case 9:
                return RemoteNews.childSerializer();
            case 10:
                return Thesaurus.childSerializer();
            case 11:
                // Kind 11 is the only case that calls no factory; it returns Unit.INSTANCE itself.
                return Unit.INSTANCE;
            case 12:
                // Kinds 12 through 19 call InAppMessageBase, 20 through 23 InAppMessageControl, 24
                // through 26 InAppMessageHtmlBase, and 27, 28 and the default
                // InAppMessageImmersiveBase.
                return InAppMessageBase.h();
            case 13:
                return InAppMessageBase.k();
            case 14:
                return InAppMessageBase.j();
            case 15:
                return InAppMessageBase.f();
            case 16:
                return InAppMessageBase.i();
            case 17:
                return InAppMessageBase.c();
            case 18:
                return InAppMessageBase.g();
            case 19:
                return InAppMessageBase.d();
            case 20:
                return InAppMessageControl.n();
            case 21:
                return InAppMessageControl.m();
            case 22:
                return InAppMessageControl.l();
            case 23:
                return InAppMessageControl.o();
            case 24:
                return InAppMessageHtmlBase.m();
            case 25:
                return InAppMessageHtmlBase.l();
            case 26:
                return InAppMessageHtmlBase.p();
            case 27:
                return InAppMessageImmersiveBase.n();
            case 28:
                return InAppMessageImmersiveBase.m();
            default:
                return InAppMessageImmersiveBase.o();
        }
    }
}
