/*
 * Composable guest-mode blocker. GuestModeScreen lays out a scrolling, padded column with an icon,
 * a title, a description and full-width login and register buttons. SurfaceContainer places a
 * content lambda built from the same attributes and holder inside a scaffold. The attributes
 * supply the icon and an optional title, while the holder's login and register methods become
 * function references kept in remembered slots. Both composables skip by change bits and register
 * a restart lambda at the end; the remaining helpers pack float bits into a long and convert
 * values with the local density.
 */
package app.ui2;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;

import com.md.mcdonalds.gomcdo.R;

import app.animation.flow.ActionReference;
import app.ui.components.ComponentsKt;
import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.delivery.ui.ComposeContentLambda;
import app.theme.LocalAppTypographyKt;
import app.theme.Typography;
import app.lambda.MaterialTextComponents;
import app.lambda.ScaffoldKt;
import app.parkingspace.SwitchingLambda;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import app.ui.screens.RestaurantDetailLambda;
import app.ui3.DimenResources;
import guestmode.GuestModeConnectionAttributes;
import guestmode.GuestModeHolder;
import androidx.compose.foundation.layout.ColumnKt;
import ui.layout.ColumnLayout;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class GuestModeScreen {
    public static final void GuestModeScreen(final GuestModeConnectionAttributes guestModeConnectionAttributes, final GuestModeHolder guestModeHolder, Modifier modifier2, Composer composer, final int changed) {
        composer.startRestartGroup(-1544320146);
        // Change bits per parameter: attributes 4/2, holder 32/16, modifier 256/128 for
        // changed/same, ORed onto the caller's bits.
        int dirty = changed | (composer.changed(guestModeConnectionAttributes) ? 4 : 2) | (composer.changed(guestModeHolder) ? 32 : 16) | (composer.changed(modifier2) ? 256 : 128);
        // 147 masks the three "same" bits plus force bit 0; the body is skipped only when all
        // three parameters are reported same (146) and nothing forces a run.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Chain order: caller modifier, fill the whole size, vertical scroll over a remembered
            // state starting at 0, then ColumnLayout.padding with the large and huge dimension
            // values.
            Modifier paddedModifier = ColumnLayout.padding(ScrollKt.verticalScroll(modifier2.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), PrimitiveResources_androidKt.dimensionResource(R.dimen.large, composer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.huge, composer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.large, composer, 0), 0.0F, 8);
            // Column node: measure policy, composition locals, key hash and modifier
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // Key hash, current locals and the materialised modifier are captured before the node
            // starts, so the setters below can store them on it.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // A node is created only while inserting; on recomposition the existing node is reused
            // and the setters apply the current values to it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // Painter comes from the attributes' icon resource id, with no content description,
            // centred horizontally in the column.
            ImageKt.Image(PainterResources_androidKt.painterResource(guestModeConnectionAttributes.getIconRes(), composer, 0), null, ColumnScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenterHorizontally()), null, null, 0.0F, null, composer, 56, 120);
            DimenResources.verticalSpace(R.dimen.normal, composer, 0);
            String title = guestModeConnectionAttributes.getTitle();
            // A null title falls back to the guest_mode_blocker_title string; each branch has its
            // own replace group key, so switching branches does not misalign remembered slots.
            if (title == null) {
                composer.startReplaceGroup(1997520565);
                title = StringResources_androidKt.stringResource(R.string.guest_mode_blocker_title, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1997519356);
                composer.endReplaceGroup();
            }
            // One typography local supplies headline02 for the title and body for the description.
            CompositionLocal localTypography = LocalAppTypographyKt.getLocalAppTypography();
            TextStyle titleStyle = ((Typography) composer.consume(localTypography)).getHeadline02();
            MaterialTextComponents.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
            DimenResources.verticalSpace(R.dimen.normal, composer, 0);
            MaterialTextComponents.text(StringResources_androidKt.stringResource(R.string.guest_mode_blocker_description, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, ((Typography) composer.consume(localTypography)).getBody(), composer, 0, 0, 65534);
            DimenResources.verticalSpace(R.dimen.huge, composer, 0);
            String loginText = StringResources_androidKt.stringResource(R.string.login, composer, 0);
            // (dirty & 112) == 32 means the holder was reported changed; both action references
            // below are then rebuilt to point at the new holder.
            boolean holderChanged = (dirty & 112) == 32;
            Object loginValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // On first composition (empty sentinel) or with a new holder, a reference bound to
            // holder.login() is created; otherwise the stored one is reused, so the button's
            // callback identity stays stable.
            if (holderChanged || loginValue == empty) {
                ActionReference loginReference = new ActionReference(0, guestModeHolder, GuestModeHolder.class, "login", "login()V", 0, 18);
                composer.updateRememberedValue(loginReference);
                loginValue = loginReference;
            }
            KFunction loginFunction = (KFunction) loginValue;
            Modifier companion = Modifier.Companion;
            ComponentsKt.ActionTextButton(loginText, SizeKt.fillMaxWidth(companion, 1.0F), false, false, null, 0.0F, null, null, (Function0) loginFunction, composer, 48, 252);
            DimenResources.verticalSpace(R.dimen.small, composer, 0);
            String registerText = StringResources_androidKt.stringResource(R.string.register, composer, 0);
            Object registerValue = composer.rememberedValue();
            // Register uses the next remembered slot the same way, bound to holder.register(); the
            // slots must keep the order login, then register.
            if (holderChanged || registerValue == empty) {
                registerValue = new ActionReference(0, guestModeHolder, GuestModeHolder.class, "register", "register()V", 0, 19);
                composer.updateRememberedValue(registerValue);
            }
            KFunction registerFunction = (KFunction) registerValue;
            ComponentsKt.ActionTextButton(registerText, SizeKt.fillMaxWidth(companion, 1.0F), false, false, null, 0.0F, null, null, (Function0) registerFunction, composer, 48, 252);
            // Closes the column node opened by startReusableNode, after all its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda holds the same three arguments and the original changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestaurantDetailLambda(guestModeConnectionAttributes, guestModeHolder, modifier2, changed, 11));
        }
    }

    public static final void SurfaceContainer(final GuestModeConnectionAttributes guestModeConnectionAttributes, final GuestModeHolder guestModeHolder, Composer composer, final int changed) {
        composer.startRestartGroup(614672601);
        // Change bits: attributes 4/2, holder 32/16.
        int dirty = (composer.changed(guestModeConnectionAttributes) ? 4 : 2) | changed | (composer.changed(guestModeHolder) ? 32 : 16);
        // 19 masks both "same" bits and the force bit; 18 means both are unchanged and nothing is
        // forced, so the scaffold is skipped.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The scaffold gets the standard screen modifier and a tracked content lambda that
            // captures attributes and holder.
            ScaffoldKt.scaffold(ColumnLayout.screenModifier(Modifier.Companion), null, null, null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    ComposableLambdaKt.composableLambda(composer, 1110777435, true, new ComposeContentLambda(23, guestModeConnectionAttributes, guestModeHolder)), composer, 0, 12582912, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchingLambda(guestModeConnectionAttributes, guestModeHolder, changed, 10));
        }
    }

    /**
     * Narrows the double to float, so any precision beyond float is lost, then packs it with the
     * high word 1 << 32.
     */
    public static final long packDouble(double value) {
        return packFloatBits((float) value, 4294967296L);
    }

    /**
     * & binds before |: the low 32 bits are the raw float bits, masked so a negative float's sign
     * does not spill into the high word taken from unitBits. Example: 1.0f (0x3F800000) with 1 <<
     * 32 gives 0x13F800000.
     */
    public static final long packFloatBits(float value, long unitBits) {
        return unitBits | Float.floatToRawIntBits(value) & 4294967295L;
    }

    /**
     * The int is widened to float first, so values above 2^24 may round (16777217 becomes
     * 16777216).
     */
    public static final long packInt(int value) {
        return packFloatBits(value, 4294967296L);
    }

    /**
     * Example: at density 2.5, a value of 10 becomes 25.
     */
    public static final float toDensityDp(float value, Composer composer2) {
        // Density.toPx(Dp) is value * density; Java cannot call its mangled JVM name.
        return composer2.consume(CompositionLocalsKt.getLocalDensity()).getDensity() * value;
    }

    /**
     * Example: at density 2.5, a value of 10 becomes 4.0; here the composer comes first, unlike in
     * toDensityDp.
     */
    public static final float getDensityPx(Composer composer2, int value) {
        // Density.toDp(Int) is value / density; Java cannot call its mangled JVM name.
        return value / composer2.consume(CompositionLocalsKt.getLocalDensity()).getDensity();
    }
}
