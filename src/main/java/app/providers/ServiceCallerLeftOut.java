// Left out of the build (build/left-out.txt): the first commit's lines that the built ServiceCaller.java no longer
// holds (44 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ServiceCaller.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 530f927a,
// 80e06b1c.
// What was dropped, and the proof: app.providers.ServiceCaller kinds 0-13, 16-19 and default are created by no
// project file and their names sit in left-out files.
package app.providers;
import com.braze.managers.w_2;
import com.braze.managers.x_2;
import com.braze.managers.y0_2;
import com.braze.managers.z0_2;
import com.braze.managers.z_2;
import com.braze.ui.contentcards.BrazeContentCardUtils;
import com.braze.ui.contentcards.ContentCardsFragment;
import fr.rallelix.mcdplus.data.dto.animation.birthday.BirthdayTimeSlotDto;
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction.EdenredTransactionErrorMessageDto;
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction.EdenredTransactionErrorMetaDto;
public final class ServiceCaller implements Function0 {
    public final Object invoke() {
        // Variants 0 to 19 each map to one call. Any other value, negative ones included, runs the
        // default branch rather than throwing.
        switch (this.variant) {
            case 0:
                return w_2.a();
            case 1:
                return w_2.q();
            case 2:
                return w_2.r();
            case 3:
                return x_2.i();
            case 4:
                return x_2.g();
            case 5:
                return x_2.a();
            case 6:
                return y0_2.b();
            case 7:
                return z_2.a();
            case 8:
                return z0_2.a();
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
