/*
 * Packs the arguments of one of several composable calls into a single Function2 so that the call
 * can be replayed later from a Composer and a changed mask. Each constructor fixes kind and writes
 * its arguments into the five generic slots plus isEnabled and flags. invoke switches on kind,
 * casts the slots back in the same order and calls the matching composable. Most branches re-run
 * the callee with flags ORed with 1 and passed through updateChangedFlags. Kind 3 instead acts as
 * a skippable content block that picks between a row, a caller slot and a SelectorField. A
 * constructor and its case line up only while their slot orders are kept in step.
 */
package app.notifications.permission;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import androidx.lifecycle.LifecycleOwner;

import app.cards.ui.CardOptions;
import app.cards.ui.CardScreensKt;
import app.catalog.ui2.CatalogComposablesKt;
import app.events3.UiState;
import app.message.sheet.CarouselActions;
import app.message.sheet.SelectorComposablesKt;
import app.message.sheet.WidgetsKt;
import app.theme.FontCache;
import app.theme.Spacing;
import app.ui3.AccountFormKt;
import fr.rallelix.mcdplus.domain.model.Nutriscore;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import registration.EventSink;
import registration.RegisterFormFieldsErrors;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableBlock implements Function2 {
    /**
     * Branch selector for invoke. The dedicated constructors fix it to 0, 1, 3, 4, 5, 6, 7, 8 or
     * 10; the general constructor takes it from its caller, which is how kinds 2 and 9 are built.
     */
    public final int kind;
    /**
     * Untyped argument slots whose meaning depends on kind. invoke casts them back, so storing a
     * type other than the one the matching case expects fails with a ClassCastException when the
     * block is invoked, not when it is built.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * Forwarded to every callee as a plain argument, except in kind 3, where it chooses between
     * the item row and the selector content.
     */
    public final boolean isEnabled;
    /**
     * For every kind but 3 this is the caller's changed mask, re-sent with bit 0 set; kind 3 hands
     * it to SelectorField as an ordinary argument.
     */
    public final int flags;

    /**
     * Kind 4: arg1 to arg5 hold the owner, sheet state, UI state, card options and action, in the
     * order case 4 reads them for cardScreenContent.
     */
    public ComposableBlock(LifecycleOwner lifecycleOwner,
                           s2.b2_2 sheetState,
                           boolean isEnabled,
                           UiState uiState,
                           CardOptions cardOptions,
                           Function0 action,
                           int flags) {
        this.kind = 4;
        this.arg1 = lifecycleOwner;
        this.arg2 = sheetState;
        this.isEnabled = isEnabled;
        this.arg3 = uiState;
        this.arg4 = cardOptions;
        this.arg5 = action;
        this.flags = flags;
    }

    /**
     * Kind 1: the slot order differs from the parameter order (errors go to arg4, the first action
     * to arg5), and case 1 undoes exactly this mapping.
     */
    public ComposableBlock(EventSink eventSink,
                           RegisterFormFieldsErrors registerFormFieldsErrors,
                           boolean isEnabled,
                           Function0 onFirstAction,
                           Function0 onSecondAction,
                           Function0 onThirdAction,
                           int flags) {
        this.kind = 1;
        this.arg1 = eventSink;
        this.arg4 = registerFormFieldsErrors;
        this.isEnabled = isEnabled;
        this.arg5 = onFirstAction;
        this.arg2 = onSecondAction;
        this.arg3 = onThirdAction;
        this.flags = flags;
    }

    /**
     * Kind 10 is served by the default branch of invoke: text lands in arg5 and the modifier in
     * arg1, matching the casts there.
     */
    public ComposableBlock(String text,
                           Nutriscore nutriscore,
                           boolean isEnabled,
                           Modifier modifier,
                           x1.j1_2 padding,
                           i3.d_2 content,
                           int flags) {
        this.kind = 10;
        this.arg5 = text;
        this.arg2 = nutriscore;
        this.isEnabled = isEnabled;
        this.arg1 = modifier;
        this.arg3 = padding;
        this.arg4 = content;
        this.flags = flags;
    }

    /**
     * Kind 3: the optional slot goes to arg1 and may be null, and the Integer, which may also be
     * null, ends up in arg4; flags here is a SelectorField argument rather than a changed mask.
     */
    public ComposableBlock(boolean isEnabled,
                           Function2 slot,
                           String text,
                           String secondaryText,
                           w3.r_2 color,
                           int flags,
                           Integer optionalValue) {
        this.kind = 3;
        this.isEnabled = isEnabled;
        this.arg1 = slot;
        this.arg5 = text;
        this.arg2 = secondaryText;
        this.arg3 = color;
        this.flags = flags;
        this.arg4 = optionalValue;
    }

    /**
     * Kind 5: case 5 passes arg2, isEnabled, arg3, arg1, arg4, arg5 to s1.f_2.c, mirroring this
     * mapping.
     */
    public ComposableBlock(String text,
                           boolean isEnabled,
                           s1.c_2 info,
                           Modifier modifier,
                           Function3 content,
                           Function0 onClick,
                           int flags) {
        this.kind = 5;
        this.arg2 = text;
        this.isEnabled = isEnabled;
        this.arg3 = info;
        this.arg1 = modifier;
        this.arg4 = content;
        this.arg5 = onClick;
        this.flags = flags;
    }

    /**
     * Kind 7: modifier in arg1 and onClick in arg5, then shape, colors and content in arg2 to
     * arg4, read back in that order by case 7.
     */
    public ComposableBlock(Modifier modifier,
                           Function0 onClick,
                           boolean isEnabled,
                           w3.o0_2 shape,
                           w2.s1_2 colors,
                           i3.d_2 content,
                           int flags) {
        this.kind = 7;
        this.arg1 = modifier;
        this.arg5 = onClick;
        this.isEnabled = isEnabled;
        this.arg2 = shape;
        this.arg3 = colors;
        this.arg4 = content;
        this.flags = flags;
    }

    /**
     * Kind 0: the four callbacks fill arg5, arg2, arg3 and arg4 in turn, which is the order case 0
     * passes them to NotificationsScaffold.
     */
    public ComposableBlock(boolean isEnabled,
                           Modifier modifier,
                           Function0 onFirstAction,
                           Function0 onSecondAction,
                           Function0 onThirdAction,
                           Function0 onFourthAction,
                           int flags) {
        this.kind = 0;
        this.isEnabled = isEnabled;
        this.arg1 = modifier;
        this.arg5 = onFirstAction;
        this.arg2 = onSecondAction;
        this.arg3 = onThirdAction;
        this.arg4 = onFourthAction;
        this.flags = flags;
    }

    /**
     * Kind 6: resource in arg5, modifier in arg1, then the three style values in arg2 to arg4.
     */
    public ComposableBlock(boolean isEnabled,
                           y4.a_2 resource,
                           Modifier modifier,
                           w2.b0_2 style,
                           y3.k_2 firstStyle,
                           y3.k_2 secondStyle,
                           int flags) {
        this.kind = 6;
        this.isEnabled = isEnabled;
        this.arg5 = resource;
        this.arg1 = modifier;
        this.arg2 = style;
        this.arg3 = firstStyle;
        this.arg4 = secondStyle;
        this.flags = flags;
    }

    /**
     * General form for kinds without a dedicated constructor, such as 2 and 9: first goes to arg1,
     * second to arg5, third to arg2, fourth to arg3 and content to arg4. A kind value with no case
     * of its own runs the default branch, which casts these slots with the kind 10 layout.
     */
    public ComposableBlock(Object first,
                           Object second,
                           Object third,
                           boolean isEnabled,
                           Object fourth,
                           i3.d_2 content,
                           int flags,
                           int kind) {
        this.kind = kind;
        this.arg1 = first;
        this.arg5 = second;
        this.arg2 = third;
        this.isEnabled = isEnabled;
        this.arg3 = fourth;
        this.arg4 = content;
        this.flags = flags;
    }

    /**
     * Kind 8: content in arg2, onClick in arg5, modifier in arg1, colors and padding in arg3 and
     * arg4.
     */
    public ComposableBlock(i3.d_2 content,
                           Function0 onClick,
                           Modifier modifier,
                           boolean isEnabled,
                           w2.c2_2 colors,
                           x1.h1_2 padding,
                           int flags) {
        this.kind = 8;
        this.arg2 = content;
        this.arg5 = onClick;
        this.arg1 = modifier;
        this.isEnabled = isEnabled;
        this.arg3 = colors;
        this.arg4 = padding;
        this.flags = flags;
    }

    /**
     * Called with a Composer and a boxed changed mask. Every branch returns Unit.INSTANCE, and all
     * but kind 3 discard the incoming mask's value.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Setting bit 0 on the stored mask and passing it through updateChangedFlags
                // yields the changed mask the callee gets for this replay. The incoming changedArg
                // is only unboxed, so a non-Number fails the cast, but its value is dropped. Every
                // branch except 3 opens with this same step.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                NotificationsPermissionKt.NotificationsScaffold(this.isEnabled,
                        (Modifier) this.arg1,
                        (Function0) this.arg5,
                        (Function0) this.arg2,
                        (Function0) this.arg3,
                        (Function0) this.arg4,
                        $composer,
                        changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Reads arg4 before arg5, arg2 and arg3, undoing the kind 1 constructor's shuffled
                // slots.
                AccountFormKt.AccountFieldsForm((EventSink) this.arg1,
                        (RegisterFormFieldsErrors) this.arg4,
                        this.isEnabled,
                        (Function0) this.arg5,
                        (Function0) this.arg2,
                        (Function0) this.arg3,
                        $composer,
                        changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Kind 2 comes only from the general constructor: its first argument (arg1) is the
                // String, second (arg5) the List, third (arg2) the CarouselActions and fourth
                // (arg3) the second String.
                WidgetsKt.SectionWithSeeMore((String) this.arg1,
                        (List) this.arg5,
                        (CarouselActions) this.arg2,
                        this.isEnabled,
                        (String) this.arg3,
                        (i3.d_2) this.arg4,
                        $composer,
                        changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer) composerArg;
                // Unlike the other kinds, kind 3 decides from the incoming mask, not the stored
                // flags.
                int intValue = ((Number) changedArg).intValue();
                // The low two bits of the mask carry the change state. Only the pattern 0b10
                // passes false, letting the composer skip: intValue 2 gives false and changedBit
                // 0, while 3 gives true and 1, and 0 gives true and 0, both asking to execute.
                boolean slotTableRecompose = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                Composer composerImpl = (Composer) $composer;
                // When shouldExecute returns false, skipToGroupEnd below keeps this block's
                // previous output and nothing in it runs.
                if (composerImpl.shouldExecute(slotTableRecompose, changedBit)) {
                    p3.p_2 modifierCompanion = p3.p_2.b;
                    if (this.isEnabled) {
                        // Each branch opens a replace group with its own key, so the slot table
                        // tells the two layouts apart when isEnabled flips. Every start has a
                        // matching end on all paths, including the empty groups.
                        composerImpl.startReplaceGroup(-296336788);
                        Modifier sized = x1.t1_2.f(modifierCompanion, SelectorComposablesKt.ItemSize, 0.0f, 2);
                        // The horizontal value is the normal field of the Spacing provided through
                        // the FontCache.cache composition local, so it follows whatever Spacing
                        // the enclosing tree provides.
                        float horizontal = ((Spacing) composerImpl.consume(FontCache.cache)).normal;
                        SelectorComposablesKt.ItemRow(x1.c_2.w(sized, horizontal, 0.0f, 2), composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-296104536);
                        // arg1 is an optional composable slot. When present it is invoked with
                        // changed mask 0 and takes the place of the default SelectorField.
                        Function2 loader = (Function2) this.arg1;
                        boolean slotInvoked = false;
                        if (loader == null) {
                            composerImpl.startReplaceGroup(-296100972);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1375921677);
                            loader.invoke(composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            slotInvoked = true;
                        }
                        // slotInvoked records whether the caller's slot ran. The SelectorField is
                        // drawn only when it did not; otherwise an empty group with its own key
                        // takes that place.
                        if (!slotInvoked) {
                            composerImpl.startReplaceGroup(-296078589);
                            Modifier fieldModifier = x1.t1_2.c(modifierCompanion, 1.0f);
                            // Passes a fixed true and fixed masks 432 and 0, and hands this.flags
                            // over as an ordinary parameter value.
                            SelectorComposablesKt.SelectorField((String) this.arg5,
                                    fieldModifier,
                                    true,
                                    (String) this.arg2,
                                    (w3.r_2) this.arg3,
                                    this.flags,
                                    (Integer) this.arg4,
                                    composerImpl,
                                    432,
                                    0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1375921562);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer $composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Slots are read in the kind 4 constructor's order, so arg1 to arg5 reach
                // cardScreenContent as owner, sheet state, UI state, options and action.
                CardScreensKt.cardScreenContent((LifecycleOwner) this.arg1,
                        (s2.b2_2) this.arg2,
                        this.isEnabled,
                        (UiState) this.arg3,
                        (CardOptions) this.arg4,
                        (Function0) this.arg5,
                        $composer,
                        changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer $composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                s1.f_2.c((String) this.arg2,
                        this.isEnabled,
                        (s1.c_2) this.arg3,
                        (Modifier) this.arg1,
                        (Function3) this.arg4,
                        (Function0) this.arg5,
                        $composer,
                        changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer $composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                w2.d0_2.b(this.isEnabled,
                        (y4.a_2) this.arg5,
                        (Modifier) this.arg1,
                        (w2.b0_2) this.arg2,
                        (y3.k_2) this.arg3,
                        (y3.k_2) this.arg4,
                        $composer,
                        changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer $composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                w2.o_2.g((Modifier) this.arg1,
                        (Function0) this.arg5,
                        this.isEnabled,
                        (w3.o0_2) this.arg2,
                        (w2.s1_2) this.arg3,
                        (i3.d_2) this.arg4,
                        $composer,
                        changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer $composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                w2.f2_2.b((i3.d_2) this.arg2,
                        (Function0) this.arg5,
                        (Modifier) this.arg1,
                        this.isEnabled,
                        (w2.c2_2) this.arg3,
                        (x1.h1_2) this.arg4,
                        $composer,
                        changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer $composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Kind 9 also comes only from the general constructor, so its fourth argument,
                // kept in arg3, must be a MutableState and arg4 the content.
                x2.j_2.d((q5.w_2) this.arg1,
                        (w2.m7_2) this.arg5,
                        (aj0.d0_2) this.arg2,
                        this.isEnabled,
                        (MutableState) this.arg3,
                        (i3.d_2) this.arg4,
                        $composer,
                        changed);
                return Unit.INSTANCE;
            }
            // Handles kind 10 and also any kind value that has no case above, always casting the
            // slots with the kind 10 constructor's layout.
            default: {
                Composer $composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CatalogComposablesKt.ProductImageAndNutriscore((String) this.arg5,
                        (Nutriscore) this.arg2,
                        this.isEnabled,
                        (Modifier) this.arg1,
                        (x1.j1_2) this.arg3,
                        (i3.d_2) this.arg4,
                        $composer,
                        changed);
                return Unit.INSTANCE;
            }
        }
    }
}
