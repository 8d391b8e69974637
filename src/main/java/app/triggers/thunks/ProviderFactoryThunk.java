/*
 * Produces one value per call, chosen by the kind fixed at construction. Kinds 0 to 7 return
 * static factory results from the trigger manager classes, 8 to 14 and 21 to 25 call accessors on
 * the DTO classes, 15 to 18 make other static calls, 26 returns a date formatter, and 27 and 28
 * return view-model factories. Kinds 19, 20 and any unmatched value yield Unit. Nothing is cached,
 * so each invoke repeats the call, and kinds 26 to 28 build a fresh object every time.
 */
package app.triggers.thunks;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import app.lambda.MultiCaseFunction;
import app.register.ParisTimeZone;
import app.setup.SavedStateViewModel;

import com.braze.enums.DataStoreKey;
import com.braze.triggers.managers.h;

import fr.rallelix.mcdplus.data.loyalty.exclusivity.order.ExclusivityRewardIdsDto;
import fr.rallelix.mcdplus.data.loyalty.exclusivity.order.ExclusivityRewardOrderDto;
import fr.rallelix.mcdplus.data.loyalty.exclusivity.order.ExclusivityRewardOrdersDto;
import fr.rallelix.mcdplus.data.loyalty.exclusivity.order.RewardOrderFailureReasonDto;
import fr.rallelix.mcdplus.data.loyalty.exclusivity.order.RewardOrderStatusDto;
import fr.rallelix.mcdplus.data.loyalty.exclusivity.reward.ExclusivityRewardDto;
import fr.rallelix.mcdplus.data.loyalty.exclusivity.reward.ExclusivityRewardsDto;
import fr.rallelix.mcdplus.data.payment.dornevex.account.common.authentication.DorneVexAuthenticationResultDto;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ProviderFactoryThunk implements Function0 {
    public final int kind;

    public ProviderFactoryThunk(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // f is written with its full package because only h is imported from that package,
                // and the DTO imports keep the short name free.
                return com.braze.triggers.managers.f.d();
            case 1:
                return com.braze.triggers.managers.f.j();
            case 2:
                return com.braze.triggers.managers.f.e();
            case 3:
                return com.braze.triggers.managers.f.f();
            case 4:
                return com.braze.triggers.managers.f.k();
            case 5:
                return com.braze.triggers.managers.f.h();
            case 6:
                return com.braze.triggers.managers.f.i();
            case 7:
                return h.b();
            case 8:
                return ExclusivityRewardIdsDto.rewardIdsSerializer();
            case 9:
                return ExclusivityRewardOrderDto.statusSerializer();
            case 10:
                return ExclusivityRewardOrderDto.failureReasonSerializer();
            case 11:
                return ExclusivityRewardOrdersDto.customerOrdersSerializer();
            case 12:
                return RewardOrderFailureReasonDto.buildSerializer();
            case 13:
                return RewardOrderStatusDto.serializer();
            case 14:
                return DorneVexAuthenticationResultDto.serializer();
            case 15:
                return DataStoreKey.a();
            case 16:
                return com.braze.triggers.utils.c.a();
            case 17:
                return com.braze.triggers.utils.c.c();
            case 18:
                return com.braze.triggers.utils.c.b();
            case 19:
                // Kinds 19 and 20 return the same Unit as the default, so they differ from an
                // unmatched kind only by number.
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return ExclusivityRewardDto.typeSerializer();
            case 22:
                return ExclusivityRewardDto.unavailabilityReasonSerializer();
            case 23:
                return ExclusivityRewardDto.Type.createSerializer();
            case 24:
                return ExclusivityRewardDto.UnavailabilityReason.createSerializer();
            case 25:
                return ExclusivityRewardsDto.listSerializer();
            case 26:
                // Uses the medium localized date style with the French locale. The zone set by
                // withZone is what lets the formatter render Instant values, which carry no zone
                // of their own.
                return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.FRANCE).withZone(ParisTimeZone.getZone());
            case 27:
                return new SavedStateViewModelFactory();
            case 28:
                // Builds a factory with a single initializer, registered under the key that
                // Reflection.a derives from SavedStateViewModel.class, so the factory serves only
                // that class. MultiCaseFunction(26) is the function used to create it.
                final InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
                final MultiCaseFunction mainFactoryFunction = new MultiCaseFunction(26);
                builder.addInitializer(Reflection.a(SavedStateViewModel.class), mainFactoryFunction);
                return builder.build();
            default:
                return Unit.INSTANCE;
        }
    }
}
