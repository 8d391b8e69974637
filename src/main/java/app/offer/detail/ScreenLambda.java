/*
 * Packs the arguments of one of ten composable calls into six untyped slots so the call can be run
 * later as a Function2 taking a Composer and an int. Each constructor either fixes classId or
 * takes it from the caller, and stores its arguments in the slots in its own order. invoke
 * switches on classId, casts the slots back and calls the matching composable with the current
 * Composer. Most cases pass changed with bit 0 set through
 * RecomposeScopeImplKt.updateChangedFlags. The two scaffold cases instead pass changed as a
 * leading argument and compute their flags from fixed values.
 */
package app.offer.detail;

import app.animation.booking2.ConditionsFormState;
import app.auth.login.LoginScreens;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.consent2.Loaded;
import app.coroutines4.Scaffold;
import app.renlato.DalleBexComposables;
import app.events3.UiState;
import app.register.CoroutineScopeHolder;
import kotlinx.coroutines.flow.Flow;
import app.lambda.ScaffoldKt;
import androidx.compose.ui.Modifier;
import app.ui2.BirthdayComposablesKt;
import app.ui2.BirthdayDateFields;
import app.ui2.ConsentScreens;
import app.ui3.VerificationSheetKt;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;

import java.time.ZonedDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.layout.SheetContent;
import ui.selection.OfferCardTheme;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 8 each have a case, and every other value,
     * including the 9 set by the ConditionsFormState constructor, falls to the default branch.
     */
    public final int classId;
    /**
     * The change flags from the caller. Most cases set bit 0 and pass them through
     * updateChangedFlags, while cases 6 and 8 pass this value unchanged as the first argument of
     * the scaffold call.
     */
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Used for cases 6 and 8, with the case passed as i3 and i stored as changed. For case 6 the
     * third argument must itself be a ComposableLambda, because invoke casts that slot to
     * ComposableLambda even though it is declared as Function2 here.
     */
    public ScreenLambda(int i, Function2 function2, ComposableLambda composableLambda, Function2 function22, Function2 function23, SheetContent sheetContent, Function2 function24, int i2, int i3) {
        this.classId = i3;
        this.changed = i;
        this.first = function2;
        this.second = composableLambda;
        this.third = function22;
        this.fourth = function23;
        this.fifth = sheetContent;
        this.sixth = function24;
    }

    /**
     * Always case 1. The ComposableLambda goes to first, the Boolean to third, and the four
     * Objects to second, fourth, fifth and sixth, which render later receives uncast.
     */
    public ScreenLambda(ComposableLambda composableLambda, Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, int i) {
        this.classId = 1;
        this.first = composableLambda;
        this.second = obj;
        this.third = bool;
        this.fourth = obj2;
        this.fifth = obj3;
        this.sixth = obj4;
        this.changed = i;
    }

    /**
     * The caller chooses classId and must fill the slots in the order that case reads them. For
     * example, case 0 expects an OfferCardTheme, four Strings and a Modifier.
     */
    public ScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i, int i2) {
        // Here classId can be any value. Cases 0, 5 and 7 read first to sixth in exactly this
        // argument order, and any id outside 0 to 8 reaches the default branch, which expects the
        // ConditionsFormState layout.
        this.classId = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.changed = i;
    }

    /**
     * The Modifier goes into sixth although it is the second argument; case 4 reads it back from
     * sixth and restores the order.
     */
    public ScreenLambda(Loaded loaded, Modifier modifier2, Function1 function1, Function0 function0, Function0 function02, Function1 function12, int i) {
        this.classId = 4;
        this.first = loaded;
        this.sixth = modifier2;
        this.second = function1;
        this.third = function0;
        this.fourth = function02;
        this.fifth = function12;
        this.changed = i;
    }

    /**
     * Case 3 stores its arguments out of order: the Modifier in sixth, the first String in second,
     * the first ZonedDateTime in first, the second String in third and the callback in fifth.
     */
    public ScreenLambda(Modifier modifier2, String str, ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2, String str2, Function0 function0, int i) {
        this.classId = 3;
        this.sixth = modifier2;
        this.second = str;
        this.first = zonedDateTime;
        this.fourth = zonedDateTime2;
        this.third = str2;
        this.fifth = function0;
        this.changed = i;
    }

    /**
     * No case label is 9, so this instance runs invoke's default branch, which passes the Modifier
     * from sixth as the first argument to ConsentCheckboxes.
     */
    public ScreenLambda(Modifier modifier2, ConditionsFormState conditionsFormState, Function1 function1, Function1 function12, Function1 function13, Function0 function0, int i) {
        this.classId = 9;
        this.sixth = modifier2;
        this.first = conditionsFormState;
        this.second = function1;
        this.third = function12;
        this.fourth = function13;
        this.fifth = function0;
        this.changed = i;
    }

    /**
     * Case 2 keeps the Modifier in sixth and the three callbacks in third to fifth; invoke passes
     * the Modifier third so that LoginScaffold receives its arguments in their declared order.
     */
    public ScreenLambda(UiState uiState, Flow flow, Modifier modifier2, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.classId = 2;
        this.first = uiState;
        this.second = flow;
        this.sixth = modifier2;
        this.third = function0;
        this.fourth = function02;
        this.fifth = function03;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts its slots back, so a slot holding another type throws
        // ClassCastException. obj must be the Composer. obj2 is unboxed but its value is unused,
        // so a null there throws.
        switch (this.classId) {
            case 0: {
                OfferCardTheme offerCardTheme = (OfferCardTheme) this.first;
                // The four Strings are read by position from second to fifth, so swapping two of
                // them when building the instance silently swaps the arguments
                // ParticipationContent receives.
                String str = (String) this.second;
                String str2 = (String) this.third;
                String str3 = (String) this.fourth;
                String str4 = (String) this.fifth;
                Modifier modifier2 = (Modifier) this.sixth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // changed | 1 sets bit 0 before the update. For example, a changed of 6 becomes 7,
                // and ParticipationContent receives updateChangedFlags(7).
                OfferDetailsComposables.ParticipationContent(offerCardTheme, str, str2, str3, str4, modifier2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableLambda composableLambda = (ComposableLambda) this.first;
                Boolean bool = (Boolean) this.third;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the flags are updated before the low bit is set
                int i3 = RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
                // Only the Boolean is cast, so the values in second, fourth, fifth and sixth reach
                // render as plain Objects, and nothing here checks their types.
                composableLambda.render(this.second, bool, this.fourth, this.fifth, this.sixth, composer3, i3);
                return Unit.INSTANCE;
            }
            case 2: {
                UiState uiState = (UiState) this.first;
                Flow flow = (Flow) this.second;
                Modifier modifier2 = (Modifier) this.sixth;
                Function0 function0 = (Function0) this.third;
                Function0 function02 = (Function0) this.fourth;
                Function0 function03 = (Function0) this.fifth;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The result of updateChangedFlags(changed | 1) becomes LoginScaffold's flag
                // argument, as in cases 0 and 3 to 7.
                LoginScreens.LoginScaffold(uiState, flow, modifier2, function0, function02, function03, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier2 = (Modifier) this.sixth;
                String str = (String) this.second;
                ZonedDateTime zonedDateTime = (ZonedDateTime) this.first;
                ZonedDateTime zonedDateTime2 = (ZonedDateTime) this.fourth;
                String str2 = (String) this.third;
                Function0 function0 = (Function0) this.fifth;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The arguments return to dateRangeFields order: the Modifier, the String from
                // second, the ZonedDateTime from first, the one from fourth, the String from
                // third, then the callback from fifth.
                BirthdayDateFields.dateRangeFields(modifier2, str, zonedDateTime, zonedDateTime2, str2, function0, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Loaded loaded = (Loaded) this.first;
                Modifier modifier2 = (Modifier) this.sixth;
                Function1 function1 = (Function1) this.second;
                Function0 function0 = (Function0) this.third;
                Function0 function02 = (Function0) this.fourth;
                Function1 function12 = (Function1) this.fifth;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                ConsentScreens.showConsentScreen(loaded, modifier2, function1, function0, function02, function12, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Function0 function0 = (Function0) this.first;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.second;
                Function1 function1 = (Function1) this.third;
                Function0 function02 = (Function0) this.fourth;
                Function0 function03 = (Function0) this.fifth;
                Function0 function04 = (Function0) this.sixth;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Slots are read straight from first to sixth, so a caller using the generic
                // constructor must pass the callback, the CoroutineScopeHolder and the four
                // functions in the order VerificationSheet takes them.
                VerificationSheetKt.VerificationSheet(function0, coroutineScopeHolder, function1, function02, function03, function04, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Function2 function2 = (Function2) this.first;
                ComposableLambda composableLambda = (ComposableLambda) this.second;
                ComposableLambda composableLambda2 = (ComposableLambda) this.third;
                Function2 function22 = (Function2) this.fourth;
                SheetContent sheetContent = (SheetContent) this.fifth;
                Function2 function23 = (Function2) this.sixth;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here changed is passed as ScaffoldContent's first argument, and the flags
                // argument is computed from the fixed value 24577, not from changed.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
                ScaffoldKt.ScaffoldContent(this.changed, function2, composableLambda, composableLambda2, function22, sheetContent, function23, composer8, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.first;
                CreationExtras creationExtras = (CreationExtras) this.second;
                Restaurant restaurant = (Restaurant) this.third;
                Function0 function0 = (Function0) this.fourth;
                Function1 function1 = (Function1) this.fifth;
                Function1 function12 = (Function1) this.sixth;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Case 7 also reads its slots in order, so the owner, the extras, the restaurant
                // and the three callbacks must be given to the generic constructor in that
                // sequence.
                DalleBexComposables.DalleBexScreen(viewModelStoreOwner, creationExtras, restaurant, function0, function1, function12, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Function2 function2 = (Function2) this.first;
                ComposableLambda composableLambda = (ComposableLambda) this.second;
                Function2 function22 = (Function2) this.third;
                Function2 function23 = (Function2) this.fourth;
                SheetContent sheetContent = (SheetContent) this.fifth;
                Function2 function24 = (Function2) this.sixth;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Works like case 6, but the flags come from the fixed value 1, and third is read
                // as a Function2 where case 6 reads a second ComposableLambda.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Scaffold.ScaffoldLayout(this.changed, function2, composableLambda, function22, function23, sheetContent, function24, composer10, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Reached by classId 9 and by any unlisted id, so a stray id is read with this layout
            // and throws ClassCastException at the first non-null slot whose type does not match.
            default: {
                Modifier modifier2 = (Modifier) this.sixth;
                ConditionsFormState conditionsFormState = (ConditionsFormState) this.first;
                Function1 function1 = (Function1) this.second;
                Function1 function12 = (Function1) this.third;
                Function1 function13 = (Function1) this.fourth;
                Function0 function0 = (Function0) this.fifth;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                BirthdayComposablesKt.ConsentCheckboxes(modifier2, conditionsFormState, function1, function12, function13, function0, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
