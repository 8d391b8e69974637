/*
 * Acts as one Function0 whose invoke result depends on the index fixed at construction, with one
 * private helper per case. Most cases return a serializer from product or pod DTO types, a
 * singleton instance, or a value from Braze classes. A few build small objects such as a
 * CallbackRegistry or an Offset. invoke returns Object, so the caller must use the index that
 * yields the type it expects.
 */
package app.defaults;

import androidx.compose.runtime.CompositionLocal;

import com.braze.models.push.BrazeNotificationPayload;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import fr.rallelix.mcdplus.data.dto.product.ProductCategoryViewDto;
import fr.rallelix.mcdplus.data.dto.product.ProductDto;
import fr.rallelix.mcdplus.data.dto.product.ProductFoodType;
import fr.rallelix.mcdplus.domain.order.model.Pod;

import app.ui.input.ExecutorLaunchHelper;

import ui.painter.AnimationDefaults;
import painter.AnimationTypeKind;
import painter.PainterDefaults;

import kotlin.jvm.functions.Function0;

import layout.Offset;

import graphics.BrushHolder;
import graphics.CallbackRegistry;

public final class FactorySupplier implements Function0 {
    /**
     * Values 0 through 28 each map to a helper, and any other value, including negatives, falls
     * through to lookupOptionDefault.
     */
    public final int index;

    public FactorySupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Index 19 goes to createRanges rather than a numbered helper; for example, index 19
        // returns PainterDefaults.INSTANCE, while 29 or -1 returns
        // BackgroundInAppMessagePreparer.f().
        return switch (index) {
            case 0 -> lookupOption0();
            case 1 -> lookupOption1();
            case 2 -> lookupOption2();
            case 3 -> lookupOption3();
            case 4 -> lookupOption4();
            case 5 -> lookupOption5();
            case 6 -> lookupOption6();
            case 7 -> lookupOption7();
            case 8 -> lookupOption8();
            case 9 -> lookupOption9();
            case 10 -> lookupOption10();
            case 11 -> lookupOption11();
            case 12 -> lookupOption12();
            case 13 -> lookupOption13();
            case 14 -> lookupOption14();
            case 15 -> lookupOption15();
            case 16 -> lookupOption16();
            case 17 -> lookupOption17();
            case 18 -> lookupOption18();
            case 19 -> createRanges();
            case 20 -> lookupOption20();
            case 21 -> lookupOption21();
            case 22 -> lookupOption22();
            case 23 -> lookupOption23();
            case 24 -> lookupOption24();
            case 25 -> lookupOption25();
            case 26 -> lookupOption26();
            case 27 -> lookupOption27();
            case 28 -> lookupOption28();
            default -> lookupOptionDefault();
        };
    }

    private Object lookupOption0() {
        return ProductCategoryViewDto.categoryListSerializer();
    }

    private Object lookupOption1() {
        return ProductDto.picturesSerializer();
    }

    private Object lookupOption2() {
        return ProductDto.allergensSerializer();
    }

    private Object lookupOption3() {
        return ProductDto.choicesSerializer();
    }

    private Object lookupOption4() {
        return ProductDto.nutritionalValuesSerializer();
    }

    private Object lookupOption5() {
        return ProductDto.ingredientsSerializer();
    }

    private Object lookupOption6() {
        return ProductDto.cappingGroupsSerializer();
    }

    private Object lookupOption7() {
        return ProductDto.tipsSerializer();
    }

    private Object lookupOption8() {
        return ProductDto.nonAvailabilityReasonsSerializer();
    }

    private Object lookupOption9() {
        return ProductDto.workingHoursRefsSerializer();
    }

    private Object lookupOption10() {
        return ProductDto.foodTypeSerializer();
    }

    private Object lookupOption11() {
        return ProductFoodType.createSerializer();
    }

    /**
     * Builds a new CallbackRegistry on each call, wrapping what BrushHolder.get returns for a
     * fixed key.
     */
    private Object lookupOption12() {
        return new CallbackRegistry(BrushHolder.get(1308617531));
    }

    /**
     * Index 13 yields null to the caller rather than an object.
     */
    private Object lookupOption13() {
        // Reading the field forces its initialisation; there is no default value
        CompositionLocal LocalExecutionScope = ExecutorLaunchHelper.executorLocal;
        return null;
    }

    /**
     * Indexes 14 and 15 both return a new Offset built from 0L on every call.
     */
    private Object lookupOption14() {
        return new Offset(0L);
    }

    private Object lookupOption15() {
        return new Offset(0L);
    }

    private Object lookupOption16() {
        return Pod.dalleBexSerializer();
    }

    private Object lookupOption17() {
        return Pod.podTypeSerializer();
    }

    private Object lookupOption18() {
        return Pod.transportListSerializer();
    }

    /**
     * Reading AnimationDefaults.defaultSpec makes the JVM initialise AnimationDefaults if it has
     * not been initialised yet, then the PainterDefaults singleton is returned.
     */
    private Object createRanges() {
        CompositionLocal LocalUseX = AnimationDefaults.defaultSpec;
        return PainterDefaults.INSTANCE;
    }

    private Object lookupOption20() {
        return AnimationTypeKind.INSTANCE;
    }

    /**
     * Indexes 21 and 22 delegate to two companion methods of BrazeNotificationPayload, so their
     * values come from that library class.
     */
    private Object lookupOption21() {
        return BrazeNotificationPayload.Companion.h();
    }

    private Object lookupOption22() {
        return BrazeNotificationPayload.Companion.e();
    }

    /**
     * Indexes 23 to 28 and the default each return a different static method result of
     * BackgroundInAppMessagePreparer, so an out-of-range index still gets a value from that class.
     */
    private Object lookupOption23() {
        return BackgroundInAppMessagePreparer.k();
    }

    private Object lookupOption24() {
        return BackgroundInAppMessagePreparer.q();
    }

    private Object lookupOption25() {
        return BackgroundInAppMessagePreparer.e();
    }

    private Object lookupOption26() {
        return BackgroundInAppMessagePreparer.h();
    }

    private Object lookupOption27() {
        return BackgroundInAppMessagePreparer.j();
    }

    private Object lookupOption28() {
        return BackgroundInAppMessagePreparer.g();
    }

    private Object lookupOptionDefault() {
        return BackgroundInAppMessagePreparer.f();
    }
}
