/*
 * Holds a data object, an extra object, a boolean and changedFlags. On invoke it casts data and
 * extra to the types its kind expects, calls one composable with them and the flag, and returns
 * Unit.INSTANCE. The types are checked only at invoke, so a mismatched pair fails with a
 * ClassCastException there rather than at construction. Three constructors fix the kind (2, 9 and
 * 10), and the other two take it last and differ only in whether data or flag comes first.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;
import runtime.FlowWrapper;

import app.ui2.TextSelectionHandles;

import app.ui3.FacilityStatus;
import app.ui3.FacilityStatusKt;

import kotlinx.coroutines.flow.Flow;

import app.product.choice.ProductChoices;

import fr.rallelix.mcdplus.domain.cart.CartEntry;
import fr.rallelix.mcdplus.domain.restaurant.model.FacilityType;
import fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel;

import app.ui.components.ComponentsKt;

import java.util.ArrayList;
import java.util.List;

import app.richtext.TextComposablesKt;

import ui.brush.Direction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

import ui.selection2.NavigationHost;

import app.restaurants.ui.RestaurantComponents;

import tutorial.RetryState;

import app.cart.action.CartEntryComposables;

import widgets.SnackbarData;


import app.order6.TutorialComposables;

import click.ClickHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambdaWrapper implements Function2 {

    /**
     * Cases 0 to 10 are handled by name; 11 and every other value go to the DoNotDisplayCheckbox
     * default.
     */
    public final int kind;
    public final int changedFlags;
    /**
     * Its runtime type must match the kind, for example a List for kind 2, a Flow for kind 3 and a
     * CartEntry.Product for kind 9.
     */
    public final Object data;
    public final Object extra;
    /**
     * Forwarded in every branch, though its position in the target's argument list varies by kind.
     */
    public final boolean flag;

    /**
     * Fixes kind 2, so data must be a List and extra a ClickHandler for the link text branch.
     */
    public ComposableLambdaWrapper(int changedFlags, List data, ClickHandler extra, boolean flag) {
        this.kind = 2;
        this.changedFlags = changedFlags;
        this.data = data;
        this.extra = extra;
        this.flag = flag;
    }

    // the fourth argument is not stored
    public ComposableLambdaWrapper(CartEntry.Product data, boolean flag, Modifier extra, int extraFlags, int changedFlags) {
        this.kind = 9;
        this.data = data;
        this.flag = flag;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * With this constructor and the one after it, any kind, including 2, 9 and 10, can be built
     * from arbitrary objects.
     */
    public ComposableLambdaWrapper(Object data, boolean flag, Object extra, int changedFlags, int kind) {
        this.kind = kind;
        this.data = data;
        this.flag = flag;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 10; the String and the ArrayList go to ChoiceGroup in that order.
     */
    public ComposableLambdaWrapper(String data, ArrayList extra, boolean flag, int changedFlags) {
        this.kind = 10;
        this.data = data;
        this.extra = extra;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    public ComposableLambdaWrapper(boolean flag, Object data, Object extra, int changedFlags, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.data = data;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                GameTokenPackUiModel gameTokenPackUiModel = (GameTokenPackUiModel) this.data;
                Function0 function0 = (Function0) this.extra;
                FlowWrapper flowWrapper = (FlowWrapper) object;
                ((Integer) object2).intValue();
                int i = this.changedFlags;
                // Sets the lowest bit first: changedFlags 4 becomes 5, and an odd value stays as
                // it is.
                i = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                // GameTokenConversionContent has no import, so it must resolve within this
                // package.
                GameTokenConversionContent.ExchangeButton(gameTokenPackUiModel, this.flag, function0, flowWrapper, i);
                return Unit.INSTANCE;
            case 1:
                ArrayList arrayList = (ArrayList) this.data;
                Function0 function02 = (Function0) this.extra;
                FlowWrapper flowWrapper2 = (FlowWrapper) object;
                ((Integer) object2).intValue();
                int i2 = this.changedFlags;
                i2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                ProductChoices.LearnMoreSection(this.flag, arrayList, function02, flowWrapper2, i2);
                return Unit.INSTANCE;
            case 2:
                List list = (List) this.data;
                ClickHandler linkClickHandler = (ClickHandler) this.extra;
                // Unlike the other branches, this one keeps the unboxed value for the skip check
                // below.
                int changed = (Integer) object2;
                // only kind 2 needs a Composer; the others accept any FlowWrapper
                final Composer composerImpl = (Composer) object;
                // runs the body unless the composer may skip it
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // changedFlags is passed as linkText's first argument rather than folded into
                    // the flags.
                    TextComposablesKt.linkText(this.changedFlags, list, null, 0L, linkClickHandler, this.flag, 0, null, composerImpl, 0, 204);
                } else {
                    // Skipping still returns Unit.INSTANCE, so the caller sees the same result
                    // either way.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Flow flow = (Flow) this.data;
                Function2 function2 = (Function2) this.extra;
                FlowWrapper flowWrapper3 = (FlowWrapper) object;
                ((Integer) object2).intValue();
                int i4 = this.changedFlags;
                i4 = RecomposeScopeImplKt.updateChangedFlags(i4 | 1);
                ComponentsKt.ShowBottomSheet(flow, this.flag, function2, flowWrapper3, i4);
                return Unit.INSTANCE;
            case 4:
                String string = (String) this.data;
                Function2 function22 = (Function2) this.extra;
                FlowWrapper flowWrapper4 = (FlowWrapper) object;
                ((Integer) object2).intValue();
                int i5 = this.changedFlags;
                i5 = RecomposeScopeImplKt.updateChangedFlags(i5 | 1);
                ComponentsKt.PlaceholderText(string, this.flag, function22, flowWrapper4, i5);
                return Unit.INSTANCE;
            case 5:
                SnackbarData snackbarData = (SnackbarData) this.data;
                PaddingValues paddingValues = (PaddingValues) this.extra;
                FlowWrapper flowWrapper5 = (FlowWrapper) object;
                ((Integer) object2).intValue();
                int i6 = this.changedFlags;
                i6 = RecomposeScopeImplKt.updateChangedFlags(i6 | 1);
                ComponentsKt.SnackbarMessage(this.flag, snackbarData, paddingValues, flowWrapper5, i6);
                return Unit.INSTANCE;
            case 6:
                Direction direction = (Direction) this.data;
                NavigationHost navigationHost = (NavigationHost) this.extra;
                FlowWrapper flowWrapper6 = (FlowWrapper) object;
                ((Integer) object2).intValue();
                int i7 = this.changedFlags;
                i7 = RecomposeScopeImplKt.updateChangedFlags(i7 | 1);
                TextSelectionHandles.drawSelectionHandles(this.flag, direction, navigationHost, flowWrapper6, i7);
                return Unit.INSTANCE;
            case 7:
                String str = (String) this.data;
                ClickHandler clickHandler = (ClickHandler) this.extra;
                FlowWrapper flowWrapper7 = (FlowWrapper) object;
                ((Integer) object2).intValue();
                int i8 = this.changedFlags;
                i8 = RecomposeScopeImplKt.updateChangedFlags(i8 | 1);
                RestaurantComponents.restaurantNameWithStar(str, this.flag, clickHandler, flowWrapper7, i8);
                return Unit.INSTANCE;
            case 8:
                FacilityType facilityType = (FacilityType) this.data;
                FacilityStatus facilityStatus = (FacilityStatus) this.extra;
                FlowWrapper flowWrapper8 = (FlowWrapper) object;
                ((Integer) object2).intValue();
                int i9 = this.changedFlags;
                i9 = RecomposeScopeImplKt.updateChangedFlags(i9 | 1);
                FacilityStatusKt.FacilityStatusItem(facilityType, this.flag, facilityStatus, flowWrapper8, i9);
                return Unit.INSTANCE;
            case 9:
                CartEntry.Product product = (CartEntry.Product) this.data;
                Modifier modifier2 = (Modifier) this.extra;
                FlowWrapper flowWrapper9 = (FlowWrapper) object;
                ((Integer) object2).intValue();
                // Flags come from the constant 49 instead of changedFlags, which goes to
                // ProductEntry as a separate last argument; 49 is odd, so the lowest bit is set as
                // in the other kinds.
                int i10 = RecomposeScopeImplKt.updateChangedFlags(49);
                CartEntryComposables.ProductEntry(product, this.flag, modifier2, flowWrapper9, i10, this.changedFlags);
                return Unit.INSTANCE;
            case 10:
                String str2 = (String) this.data;
                ArrayList arrayList2 = (ArrayList) this.extra;
                FlowWrapper flowWrapper10 = (FlowWrapper) object;
                ((Integer) object2).intValue();
                int i11 = this.changedFlags;
                i11 = RecomposeScopeImplKt.updateChangedFlags(i11 | 1);
                // Here the flag follows both objects, while kinds 1, 5 and 6 put it first and
                // kinds 0, 3, 4, 7, 8 and 9 put it second.
                CartEntryComposables.ChoiceGroup(str2, arrayList2, this.flag, flowWrapper10, i11);
                return Unit.INSTANCE;
            default:
                RetryState retryState = (RetryState) this.data;
                Function1 function1 = (Function1) this.extra;
                FlowWrapper flowWrapper11 = (FlowWrapper) object;
                ((Integer) object2).intValue();
                int i12 = this.changedFlags;
                i12 = RecomposeScopeImplKt.updateChangedFlags(i12 | 1);
                // The default branch casts data to RetryState and extra to Function1, and calls
                // DoNotDisplayCheckbox through the TutorialComposables instance.
                TutorialComposables.INSTANCE.DoNotDisplayCheckbox(this.flag, retryState, function1, flowWrapper11, i12);
                return Unit.INSTANCE;
        }
    }
}
