/*
 * Packs one of thirteen composable calls into a single Function2. invoke takes a Composer and a
 * boxed Integer, casts the three stored objects to the types the chosen kind needs, and forwards
 * them with the two stored ints. Only kinds 0 and 5 read the incoming Integer; every other kind
 * ignores it and builds its flags from a stored int. The constructor used and the kind must agree,
 * or the casts in invoke throw ClassCastException.
 */
package androidx.lifecycle.compose;

import compose.LocalEntry;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import compose.DefaultComposer;

import app.ui2.ProductImageUtils;
import app.ui2.AlternativePodKt;
import app.ui2.ScreenComponentsKt;
import app.ui2.AlertContent;
import app.ui2.AnimationBookingUi;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.lazy.ui.AnimationHost;
import lazy.LayoutInput;


import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot;
import fr.rallelix.mcdplus.domain.animation.model.AnimationType;

import java.util.ArrayList;

import app.richtext.TextComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import text.TextOptions;

import app.theme.AppTypography;
import app.theme.CornerShapes;

import lambdas.ComposableBlock;
import lambdas.ComposableBlocks;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import ui.location.LocationPermissionKt;

import app.coroutines4.MetricKeys;


import clicks.ClickHandler;

import sections.SectionModel;
import sections.SectionStyle;
import sectionui.SectionComposables;
import lifecycleui.LifecycleFlowComposables;
import indicator.TabIndicatorLambda;
import tabitems.TabItemsLambda;
import labels.LabelComposables;
import permission.PermissionPrompt;
import alerts.AlertModel;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableEffectLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * Untyped slots that each kind casts to its own types; for example, kind 4 reads primary as a
     * StateFlow and secondary as a Lifecycle.State.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Kinds 1, 3 and 7 pass this as a plain argument and put the low bit on changedExtra. Kinds 2,
     * 4, 6, 8 to 11 and the default put the low bit on this value and pass changedExtra through
     * unchanged.
     */
    public final int changed;
    public final int changedExtra;

    /**
     * Fixes kind 5, the tab-row body: the list, the Function1 and the ClickHandler all end up in
     * TabItemsLambda.
     */
    public ComposableEffectLambda(int changed, int changedExtra, ArrayList primary, Function1 secondary, ClickHandler tertiary) {
        this.kind = 5;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Fixes kind 3; changed comes first and changedExtra last, and invoke sets the low bit on
     * changedExtra rather than changed.
     */
    public ComposableEffectLambda(int changed, SectionModel primary, SectionStyle secondary, Function2 tertiary, int changedExtra) {
        this.kind = 3;
        this.changed = changed;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changedExtra = changedExtra;
    }

    /**
     * Fixes kind 1; primary is never cast and goes to AnimationHost.render as a plain Object.
     */
    public ComposableEffectLambda(Object primary, int changed, LayoutInput secondary, ComposableBlock tertiary, int changedExtra) {
        this.kind = 1;
        this.primary = primary;
        this.changed = changed;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changedExtra = changedExtra;
    }

    /**
     * The only constructor that can select kind 0, 2, 4 or any kind from 6 up. i3 becomes kind,
     * and i and i2 become changed and changedExtra; any kind not matched by a case runs the
     * default AlertContent body.
     */
    public ComposableEffectLambda(Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        this.kind = i3;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.changed = i;
        this.changedExtra = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Lifecycle.Event event = (Lifecycle.Event) this.primary;
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) this.secondary;
                    Function0 function0 = (Function0) this.tertiary;
                    Composer $composer = (Composer) obj;
                    int $changed = ((Integer) obj2).intValue();
                    // Passes the raw incoming $changed after both stored ints and returns whatever
                    // the restart function returns, not Unit.
                    return LifecycleEffectKt.lifecycleEventEffectRestart(event, lifecycleOwner, function0, this.changed, this.changedExtra, $composer, $changed);
                }
            case 1:
                {
                    LayoutInput input = (LayoutInput) this.secondary;
                    ComposableBlock content = (ComposableBlock) this.tertiary;
                    Composer $composer = (Composer) obj;
                    // ORing in 1 sets the low bit, so a changedExtra of 6 becomes 7; whatever
                    // updateChangedFlags returns for 7 is passed as the last argument.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedExtra | 1);
                    AnimationHost.render(this.primary, this.changed, input, content, $composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String text = (String) this.primary;
                    Modifier modifier = (Modifier) this.secondary;
                    TextOptions options = (TextOptions) this.tertiary;
                    Composer $composer = (Composer) obj;
                    // The low bit goes on changed here, and changedExtra is passed unchanged as
                    // the final argument, the reverse of kinds 1, 3 and 7.
                    ProductImageUtils.productImage(text, modifier, options, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedExtra);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    SectionModel model = (SectionModel) this.primary;
                    SectionStyle style = (SectionStyle) this.secondary;
                    Function2 content = (Function2) this.tertiary;
                    Composer $composer = (Composer) obj;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedExtra | 1);
                    // changed leads the argument list here, ahead of the model.
                    SectionComposables.section(this.changed, model, style, content, $composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    StateFlow flow = (StateFlow) this.primary;
                    Lifecycle.State state = (Lifecycle.State) this.secondary;
                    Function2 content = (Function2) this.tertiary;
                    Composer $composer = (Composer) obj;
                    LifecycleFlowComposables.collectWithLifecycle(flow, state, content, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedExtra);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ArrayList items = (ArrayList) this.primary;
                    Function1 function1 = (Function1) this.secondary;
                    ClickHandler handler = (ClickHandler) this.tertiary;
                    Composer $composer = (Composer) obj;
                    int $changed = ((Integer) obj2).intValue();
                    // shouldRun is false only when the low two bits equal 2: a $changed of 2 gives
                    // false, while 0, 1 and 3 give true. flag keeps bit 0 alone, so 3 yields 1.
                    boolean shouldRun = ($changed & 3) != 2;
                    int flag = $changed & 1;
                    // Throws ClassCastException if the Composer passed in is not a
                    // DefaultComposer, because shouldRun and skipRemaining are called through this
                    // view.
                    DefaultComposer composer = (DefaultComposer) $composer;
                    // When this returns false, no part of the tab row is built and skipRemaining
                    // runs instead.
                    if (composer.shouldRun(flag, shouldRun)) {
                        Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        LocalEntry local = CornerShapes.LOCAL;
                        // Both colours come from reading CornerShapes.LOCAL twice and casting each
                        // result to AppTypography, then taking the long value of its background
                        // and content.
                        long background = ((AppTypography) composer.readLocal(local)).background.value;
                        long content = ((AppTypography) composer.readLocal(local)).content.value;
                        int changed = this.changed;
                        int changedExtra = this.changedExtra;
                        // changed is passed both to tabRow and to both nested lambdas. The
                        // indicator lambda also gets changedExtra, and the items lambda gets the
                        // list, the Function1 and the handler; null fills the slot between the two
                        // blocks.
                        MetricKeys.tabRow(changed, modifier, background, content, ComposableBlocks.block(573432613, new TabIndicatorLambda(changed, changedExtra, 1), composer), null,
                                ComposableBlocks.block(2115858725, new TabItemsLambda(items, changed, function1, handler, 22), composer), composer, 1597488);
                    } else {
                        composer.skipRemaining();
                    }
                    // Unit is returned whether the row was drawn or skipped.
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    String text = (String) this.primary;
                    Modifier modifier = (Modifier) this.secondary;
                    ClickHandler handler = (ClickHandler) this.tertiary;
                    Composer $composer = (Composer) obj;
                    TextComposablesKt.clickableText(text, modifier, handler, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedExtra);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    AnimationType type = (AnimationType) this.primary;
                    AnimationSlot slot = (AnimationSlot) this.secondary;
                    String text = (String) this.tertiary;
                    Composer $composer = (Composer) obj;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedExtra | 1);
                    // changed goes in as an ordinary fourth argument after the text, while
                    // changedExtra carries the flags.
                    AnimationBookingUi.animationBooking(type, slot, text, this.changed, $composer, flags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    AnimationSlot slot = (AnimationSlot) this.primary;
                    Modifier modifier = (Modifier) this.secondary;
                    ClickHandler handler = (ClickHandler) this.tertiary;
                    Composer $composer = (Composer) obj;
                    ScreenComponentsKt.slotItem(slot, modifier, handler, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedExtra);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    PermissionPrompt prompt = (PermissionPrompt) this.primary;
                    Modifier modifier = (Modifier) this.secondary;
                    Function0 function0 = (Function0) this.tertiary;
                    Composer $composer = (Composer) obj;
                    LocationPermissionKt.locationPermission(prompt, modifier, function0, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedExtra);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    String text = (String) this.primary;
                    // secondary is cast to Integer but not unboxed, so a null passes through to
                    // labeledButton unchanged.
                    Integer number = (Integer) this.secondary;
                    ClickHandler handler = (ClickHandler) this.tertiary;
                    Composer $composer = (Composer) obj;
                    LabelComposables.labeledButton(text, number, handler, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedExtra);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    String text = (String) this.primary;
                    Modifier modifier = (Modifier) this.secondary;
                    Function0 function0 = (Function0) this.tertiary;
                    Composer $composer = (Composer) obj;
                    AlternativePodKt.alternativePod(text, modifier, function0, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedExtra);
                    return Unit.INSTANCE;
                }
            // Reached by kind 12 and by any other unmatched kind, so an unexpected kind still
            // casts primary to AlertModel.
            default:
                {
                    AlertModel model = (AlertModel) this.primary;
                    Modifier modifier = (Modifier) this.secondary;
                    Function0 function0 = (Function0) this.tertiary;
                    Composer $composer = (Composer) obj;
                    AlertContent.alert(model, modifier, function0, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedExtra);
                    return Unit.INSTANCE;
                }
        }
    }
}
