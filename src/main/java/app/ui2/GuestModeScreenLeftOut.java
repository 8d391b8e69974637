// Left out of the build (build/left-out.txt): the first commit's lines that the built GuestModeScreen.java no
// longer holds (80 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of GuestModeScreen.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: ddd398fd,
// 5a141ce2, 35f3ef98, d74b9e21, 966aa6e9, 9f23ce52, 1e3bd0a2, 8f3f0dad, cea61e95, b298e5b5.
package app.ui2;
import androidx.compose.foundation.FoundationKt;
import app.buttons.AppButtons;
import app.composable.ComposableLambdaFactory;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
import app.compose.screens.Composer2;
import app.compose.screens.CompositionLocal;
import app.compose.screens.EmptyMarker;
import app.compose.screens.ImmutableMap;
import app.compose.screens.ScopeUpdateScope;
import app.lambda.LocalMaterialTheme;
import app.lambda.MaterialThemeValues;
import app.platform.PlatformLocals;
import app.resources.GroupedResources;
import app.text.style.TextStyleSpec;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
import app.ui3.DrawableResources;
import app.ui3.ResourcesKt;
import app.ui3.UiHelpersKt;
import app.units.Density;
import app.units.UnitType;
import app.units.UnitTypes;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeSetters;
import compose.layout.NodeConstructor;
import ui.layout.Arrangement;
import ui.layout.ColumnKt;
import ui.layout.HorizontalAlignModifier;
import ui.layout.MeasurePolicy2;
import ui.layout.SizeModifiers;
public abstract class GuestModeScreen {
    public static final void GuestModeScreen(final GuestModeConnectionAttributes guestModeConnectionAttributes, final GuestModeHolder guestModeHolder, Modifier2 modifier2, Composer2 composer2, final int changed) {
        ComposerImpl composer = (ComposerImpl) composer2;
        // The body runs only when shouldExecute allows it. Its second argument is false only when
        // dirty masked with 147 is exactly 146: dirty 146 gives false, and so does 402 (256 +
        // 146), because bit 256 lies outside the mask.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The modifier order matters. Fill-max-size comes first, then a vertical scroll whose
            // state is remembered in this composition, and then padding from three dimension
            // resources. Because the padding comes after the scroll, it sits inside the scrolled
            // content and scrolls with it.
            Modifier2 paddedModifier = PaddingHelpers.padding(FoundationKt.verticalScroll(modifier2.then(SizeModifiers.FILL_MAX_SIZE), FoundationKt.rememberScrollState(composer), true), DimenResources.dimensionResource(composer, R.dimen.large), DimenResources.dimensionResource(composer, R.dimen.huge), DimenResources.dimensionResource(composer, R.dimen.large));
            // The column stacks its children from the top and aligns each one to the start edge
            // unless a child's own modifier overrides this, as the image below does.
            MeasurePolicy2 measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
            // Long.hashCode folds the long compound key hash into an int by XOR-ing its upper and
            // lower 32 bits.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ImmutableMap localMap = composer.currentCompositionLocalMap();
            // Composed modifiers in the chain are resolved against this composer before the result
            // is set on the node below.
            Modifier2 materializedModifier = ComposedModifier.materialize(composer, paddedModifier);
            ComposeNodeFactory.COMPANION.getClass();
            NodeConstructor nodeConstructor = ComposeNodeSetters.CONSTRUCTOR;
            if (composer.inserting) {
            } else {
            }
            // The node's properties are applied in a fixed order: measure policy, composition
            // locals, composite key hash, a node update, and last the materialized modifier.
            ComposeUtils.update(composer, measurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
            ComposeUtils.update(composer, localMap, ComposeNodeSetters.SET_COMPOSITION_LOCALS);
            ComposeUtils.updateKeyHash(composer, hashCode, ComposeNodeSetters.SET_COMPOSITE_KEY_HASH);
            ComposeUtils.runUpdate(composer, ComposeNodeSetters.NODE_UPDATE);
            ComposeUtils.update(composer, materializedModifier, ComposeNodeSetters.SET_MODIFIER);
            // The image comes from the attributes' imageRes, has a null content description, and
            // is centred horizontally on its own.
            FoundationKt.Image(DrawableResources.painterResource(guestModeConnectionAttributes.imageRes, composer, 0), null, new HorizontalAlignModifier(Alignment.CENTER_HORIZONTALLY), null, null, 0.0F, null, composer, 56, 120);
            UiHelpersKt.verticalSpacer(R.dimen.normal, composer, 0);
            String title = guestModeConnectionAttributes.title;
            // A null title falls back to R.string.guest_mode_blocker_title, read inside a group
            // keyed 1997520565. A non-null title instead ends a group directly, so both branches
            // leave the group structure balanced.
            if (title == null) {
                title = GroupedResources.groupedStringResource(composer, 1997520565, R.string.guest_mode_blocker_title, composer, false);
            } else {
                composer.endGroup(false);
            }
            CompositionLocal localTypography = LocalMaterialTheme.LOCAL_TYPOGRAPHY;
            // The title style and the description's body style both come from the same typography
            // composition local, so a theme change restyles them together.
            TextStyleSpec titleStyle = ((MaterialThemeValues) composer.consume(localTypography)).titleStyle;
            UiHelpersKt.verticalSpacer(R.dimen.normal, composer, 0);
            MaterialTextComponents.text(ResourcesKt.stringResource(composer, R.string.guest_mode_blocker_description), null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, ((MaterialThemeValues) composer.consume(localTypography)).bodyStyle, composer, 0, 0, 65534);
            UiHelpersKt.verticalSpacer(R.dimen.huge, composer, 0);
            String loginText = ResourcesKt.stringResource(composer, R.string.login);
            EmptyMarker empty = ComposerEmpty.EMPTY;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Login is the full-width main button and register the full-width secondary one below
            // it. Each button receives its click handler as a Function0.
            AppButtons.mainButton(loginText, SizeModifiers.fillMaxWidth(companion, 1.0F), null, false, false, 0.0F, null, (Function0) loginFunction, composer, 48, 124);
            UiHelpersKt.verticalSpacer(R.dimen.small, composer, 0);
            String registerText = ResourcesKt.stringResource(composer, R.string.register);
            AppButtons.secondaryButton(registerText, SizeModifiers.fillMaxWidth(companion, 1.0F), false, false, null, 0.0F, null, null, (Function0) registerFunction, composer, 48, 252);
            // Closing with true ends the column node's group, which was opened for the layout node
            // above.
            composer.endGroup(true);
        } else {
        }
        // When a restart scope exists, its block captures the same arguments and change bits. This
        // lets the screen be recomposed on its own without its caller.
        if (scope != null) {
            scope.block = new RestaurantDetailLambda(guestModeConnectionAttributes, guestModeHolder, modifier2, changed, 11);
        }
    }
    /**
     * Shows the content inside a scaffold that uses the screen modifier. The content lambda is
     * created under a fixed key and captures both the attributes and the holder.
     */
    public static final void SurfaceContainer(final GuestModeConnectionAttributes guestModeConnectionAttributes, final GuestModeHolder guestModeHolder, Composer2 composer2, final int changed) {
        ComposerImpl composer = (ComposerImpl) composer2;
        // As in GuestModeScreen, the skip test masks dirty, here with 19. A value of exactly 18
        // makes the second argument false.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ScaffoldKt.scaffold(ColumnLayout.screenModifier(ModifierCompanion.INSTANCE), null, null, null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    ComposableLambdaFactory.create(1110777435, new ComposeContentLambda(23, guestModeConnectionAttributes, guestModeHolder), composer), composer, 0, 12582912, 131070);
        } else {
        }
        if (scope != null) {
            scope.block = new SwitchingLambda(guestModeConnectionAttributes, guestModeHolder, changed, 10);
        }
    }
    public static final long packFloatBits(float value, long unitBits) {
        UnitType[] unitTypes = UnitTypes.TYPES;
    }
    /**
     * Reads the density from the composition's density local and returns its toPx of value, so the
     * result is in that class's pixel unit whatever the method name says.
     */
    public static final float toDensityDp(float value, Composer2 composer2) {
        return ((Density) ((ComposerImpl) composer2).consume(PlatformLocals.LOCAL_DENSITY)).toPx(value);
    }
    /**
     * Reads the same density local as the method above but calls toDp on the int value, which is
     * the reverse conversion of that method.
     */
    public static final float getDensityPx(Composer2 composer2, int value) {
        return ((Density) ((ComposerImpl) composer2).consume(PlatformLocals.LOCAL_DENSITY)).toDp(value);
    }
}
