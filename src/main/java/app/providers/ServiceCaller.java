package app.providers;

import com.braze.managers.w;
import com.braze.managers.x;
import com.braze.managers.y0;
import com.braze.managers.z0;
import com.braze.managers.z;
import com.braze.ui.contentcards.BrazeContentCardUtils;
import com.braze.ui.contentcards.ContentCardsFragment;

import fr.rallelix.mcdplus.data.dto.animation.birthday.BirthdayTimeSlotDto;
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction.EdenredTransactionErrorMessageDto;
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction.EdenredTransactionErrorMetaDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 type that stands for many no-argument calls. The variant fixed at construction
 * picks which call invoke runs.
 */
public final class ServiceCaller implements Function0 {

    public final int variant;

    public ServiceCaller(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 to 19 each map to one call. Any other value, negative ones included, runs the
        // default branch rather than throwing.
        switch (this.variant) {
            case 0:
                return w.a();
            case 1:
                return w.q();
            case 2:
                return w.r();
            case 3:
                return x.i();
            case 4:
                return x.g();
            case 5:
                return x.a();
            case 6:
                return y0.b();
            case 7:
                return z.a();
            case 8:
                return z0.a();
            case 9:
                return BrazeContentCardUtils.a();
            case 10:
                return ContentCardsFragment.C();
            case 11:
                return ContentCardsFragment.B();
            case 12:
                return ContentCardsFragment.z();
            case 13:
                return ContentCardsFragment.w();
            case 14:
                // Variants 14 and 15 call nothing and just return Unit.
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return BirthdayTimeSlotDto.firstLazyValue();
            case 17:
                return BirthdayTimeSlotDto.secondLazyValue();
            case 18:
                return BirthdayTimeSlotDto.thirdLazyValue();
            case 19:
                return EdenredTransactionErrorMessageDto.lazyValue();
            default:
                return EdenredTransactionErrorMetaDto.lazyValue();
        }
    }
}
