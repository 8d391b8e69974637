/*
 * Produces one object on demand through a no-argument invoke, and the kind fixed at construction
 * chooses which. Kinds 0 to 17 each return the result of one named static call on a data or model
 * class, except 14, which builds a new LazyListState. Kinds 18 and 19 wrap one freshly made
 * provider in a sequence and hand it to AppUtils.fromProviders. Kinds 20 to 28, and any other
 * value, call methods on BrazeGeofenceManager.
 */
package app.catalog2;

import app.ui2.AppUtils;

import androidx.compose.foundation.lazy.LazyListState;

import com.braze.managers.BrazeGeofenceManager;

import fr.rallelix.mcdplus.data.dto.CatalogDto;
import fr.rallelix.mcdplus.data.dto.CategoryDto;
import fr.rallelix.mcdplus.data.dto.ChoiceDto;
import fr.rallelix.mcdplus.data.dto.DalleBexDto;
import fr.rallelix.mcdplus.data.dto.MultimediaDto;
import fr.rallelix.mcdplus.data.dto.PhotoEmployeeCreateDto;
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto;
import fr.rallelix.mcdplus.data.dto.TransportDto;
import fr.rallelix.mcdplus.data.selsavel.operations.SelsaVelRequestDto;
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.balance.EdenredBalanceDto;
import fr.rallelix.mcdplus.domain.model.Choice;
import fr.rallelix.mcdplus.domain.model.ErrorProductAvailabilityStatus;
import fr.rallelix.mcdplus.domain.model.Nutriscore;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;

import animation.ServiceProvider;

import app.sequence.IteratorSequences;

import app.providers.Provider2;

public final class CatalogDtoFactory implements Function0 {
    /**
     * invoke reads this final value on every call, so one instance always takes the same branch.
     */
    public final int kind;

    public CatalogDtoFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Each case returns directly, so no branch falls through into the next.
        switch (this.kind) {
            case 0:
                return CatalogDto.createSerializer();
            case 1:
                return CatalogDto.createListSerializer();
            case 2:
                return CategoryDto.picturesSerializer();
            case 3:
                return CategoryDto.nonAvailabilityReasonsSerializer();
            case 4:
                return CategoryDto.workingHoursRefsSerializer();
            case 5:
                return CategoryDto.tipsSerializer();
            case 6:
                return ChoiceDto.productsSerializer();
            case 7:
                return DalleBexDto.enumSerializer();
            case 8:
                return MultimediaDto.createTypesSerializer();
            case 9:
                return PhotoEmployeeCreateDto.listSerializer();
            case 10:
                return ResponseGroupsDto.enumSerializer();
            case 11:
                return TransportDto.enumSerializer();
            case 12:
                return SelsaVelRequestDto.productsSerializer();
            case 13:
                return EdenredBalanceDto.createDataSerializer();
            case 14:
                // A new state with first visible item 0 and scroll offset 0, made afresh on every
                // invoke.
                return new LazyListState(0, 0);
            case 15:
                return Choice.productListSerializer();
            case 16:
                return ErrorProductAvailabilityStatus.createSerializer();
            case 17:
                return Nutriscore.createSerializer();
            case 18:
                {
                    // Service lookup resolved to the single bundled implementation.
                    Iterator it;
                    try {
                        // Building the provider inside the try lets any failure in its constructor
                        // be caught just below.
                        it = Arrays.asList(new Provider2[]{new Provider2()}).iterator();
                    } catch (Throwable e) {
                        // The failure is rethrown as ServiceConfigurationError with the cause's
                        // message and the cause attached, which is the error type ServiceLoader
                        // uses when a provider fails to load.
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    return AppUtils.fromProviders(SequencesKt.m(IteratorSequences.asSequence(it)));
                }
            case 19:
                {
                    Iterator it2;
                    try {
                        // Same steps as kind 18, but with a new ServiceProvider instead of
                        // Provider2.
                        it2 = Arrays.asList(new ServiceProvider[]{new ServiceProvider()}).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    return AppUtils.fromProviders(SequencesKt.m(IteratorSequences.asSequence(it2)));
                }
            case 20:
                return BrazeGeofenceManager.o();
            case 21:
                return BrazeGeofenceManager.b();
            case 22:
                return BrazeGeofenceManager.m();
            case 23:
                return BrazeGeofenceManager.k();
            case 24:
                return BrazeGeofenceManager.q();
            case 25:
                return BrazeGeofenceManager.e();
            case 26:
                return BrazeGeofenceManager.l();
            case 27:
                return BrazeGeofenceManager.w();
            case 28:
                return BrazeGeofenceManager.u();
            // Catches kind 29 and any value outside 0–28, negatives included; for example, new
            // CatalogDtoFactory(40).invoke() calls BrazeGeofenceManager.x().
            default:
                return BrazeGeofenceManager.x();
        }
    }
}
