// Left out of the build (build/left-out.txt): the first commit's lines that DishesScreen.java no longer holds (164
// lines), moved here unchanged, in the declarations they stood in. Why: lines of DishesScreen.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: ef110e3b,
// d74b9e21, 966aa6e9, 9f23ce52, aef45af4, 1e3bd0a2, d34ded85, ecc8d3d0, 22a46829, cea61e95 and 1 earlier.
package app.dishes;
import app.compose.screens.CompositionLocal;
import app.compose.screens.ImmutableMap;
import app.compose.screens.ScopeUpdateScope;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.ui3.DrawableResources;
import app.ui3.UiHelpersKt;
import app.ui3.ResourcesKt;
import app.compose.lambdas.ComposableLambda;
import app.compose.lambdas.ComposableLambdaFactory;
import compose.layout.ComposeNodeUpdater;
import compose.layout.ComposeNodeSetters;
import compose.layout.ColorSchemeProvider;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeIntUpdater;
import app.graphics.Painter;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Alignment;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.Modifier;
import app.lambda.MaterialThemeValues;
import app.lambda.LocalMaterialTheme;
import ui.layout.VerticalArrangement;
import ui.layout.Arrangement;
import ui.layout.LayoutFactory;
import ui.layout.MeasurePolicy;
import ui.layout.AlignmentProvider;
import ui.layout.MeasurePolicy2;
/**
 * Holds the reusable-dishes screens as static composable functions. Each one runs its body only
 * when the composer's shouldExecute check passes. It emits its layout nodes and closes each one
 * with end. Then, when a restart scope is present, it stores a block holding its own arguments so
 * the composer can run that one function again.
 */
public abstract class DishesScreen {
    /**
     * Built once when the class loads and shared by every composition, so the surface and dishes
     * content always get the same lambda instance.
     */
    public static final ComposableLambda cachedSurfaceContent = new ComposableLambda(new ComposeFactoryFunction(16), false, -446528654);
    public static final ComposableLambda cachedDishesContent = new ComposableLambda(new ComposeLambda(18), false, -1354652359);
    /**
     * A column with a single primary button captioned with the understood string. Tapping it calls
     * onClick.
     */
    public static final void UnderstoodButton(Function0 onClick, Composer2 composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The second argument is false only when the low two bits of dirty equal 2. For example,
        // dirty = 2 gives 2 & 3 = 2, so it is false, while dirty = 3 gives 3, so it is true.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The column stacks its children from the top and aligns them to the start edge.
            MeasurePolicy2 a3 = AlignmentProvider.columnMeasurePolicy(Arrangement.top, Alignment.start, composerImpl, 0);
            // The composer keeps its compound key hash as a long, so it is folded to the int the
            // key-hash setter takes.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ImmutableMap m = composerImpl.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier c = ComposedModifier.materialize(composerImpl, companion);
            ColorSchemeProvider.Companion.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.nodeConstructor;
            if (composerImpl.inserting) {
            } else {
            }
            // The properties of the new node are written in a fixed order: measure policy,
            // composition locals, key hash, the reconcile step, and the modifier last. The same
            // order is repeated in every column and row of this class.
            ComposeUtils.set(composerImpl, a3, ComposeNodeSetters.setMeasurePolicy);
            ComposeUtils.set(composerImpl, m, ComposeNodeSetters.setCompositionLocalMap);
            ComposeUtils.updateCompositeKeyHash(composerImpl, hashCode, ComposeNodeSetters.setCompositeKeyHash);
            ComposeUtils.reconcile(composerImpl, ComposeNodeSetters.updateNode);
            ComposeUtils.set(composerImpl, c, ComposeNodeSetters.setModifier);
            // The button fills the full width (fraction 1.0) and is padded by the large dimension.
            // The mask 29360128 is 7 shifted left by 22, so dirty's bits 1 to 3 move into bits 22
            // to 24 of the button's flags. For example, dirty = 4 becomes 8388608.
            ComponentsKt.primaryButton(ResourcesKt.string(composerImpl, R.string.understood), ColumnLayout.padding(SizeModifiers.fillMaxWidth(companion, 1.0f), UiHelpersKt.dimenToDp(composerImpl, R.dimen.large), 0.0f, 2), null, false, false, 0.0f, null, onClick, composerImpl, (dirty << 21) & 29360128, 124);
            // Closes the column opened above; every opened node needs a matching end, or later
            // siblings would nest inside it.
            composerImpl.end(true);
        } else {
        }
        // The restart block captures changed and onClick, so running it again redraws only this
        // button with the same click handler.
        if (s != null) {
            s.block = new RecomposeCallback(changed, 16, onClick);
        }
    }
    /**
     * A column showing the announcement picture, a headline title and a body description, all
     * taken from resources.
     */
    public static final void DishesAnnouncement(Composer2 composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This function has no parameters besides the composer, so it runs whenever changed is
        // non-zero; changed = 0 makes the second argument false.
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            MeasurePolicy2 a = AlignmentProvider.columnMeasurePolicy(Arrangement.top, Alignment.start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ImmutableMap m = composerImpl.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier c = ComposedModifier.materialize(composerImpl, companion);
            ColorSchemeProvider.Companion.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.nodeConstructor;
            if (composerImpl.inserting) {
            } else {
            }
            ComposeUtils.set(composerImpl, a, ComposeNodeSetters.setMeasurePolicy);
            ComposeUtils.set(composerImpl, m, ComposeNodeSetters.setCompositionLocalMap);
            ComposeUtils.updateCompositeKeyHash(composerImpl, hashCode, ComposeNodeSetters.setCompositeKeyHash);
            ComposeUtils.reconcile(composerImpl, ComposeNodeSetters.updateNode);
            ComposeUtils.set(composerImpl, c, ComposeNodeSetters.setModifier);
            // Loads the announcement drawable as a painter for the picture.
            b = DrawableResources.painterResource(R.drawable.announcement, composerImpl, 0);
            // Centers the picture horizontally inside the start-aligned column.
            Modifier finalModifier = Helpers.wrapWithHandler(Alignment.centerHorizontally, sizedModifier);
            String announcementTitle = ResourcesKt.string(composerImpl, R.string.dishes_announcement);
            // The theme is looked up once and read twice: headlineSmall styles the title and
            // bodyMedium styles the description.
            CompositionLocal materialThemeLocal = LocalMaterialTheme.current;
            MaterialTextComponents.text(announcementTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((MaterialThemeValues) composerImpl.consume(materialThemeLocal)).headlineSmall, composerImpl, 0, 0, 65534);
            MaterialTextComponents.text(ResourcesKt.string(composerImpl, R.string.dishes_announcement_description), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((MaterialThemeValues) composerImpl.consume(materialThemeLocal)).bodyMedium, composerImpl, 0, 0, 65534);
            composerImpl.end(true);
        } else {
        }
        if (s2 != null) {
            // The restart block captures only changed, since there is no callback to carry.
            s2.block = new ComposeFactoryFunction(changed, 17);
        }
    }
    /**
     * Unlike the other functions, changed comes first and the caller's modifier comes last. That
     * modifier is extended to fill the whole size and padded at the bottom by the normal
     * dimension.
     */
    public static final void DishesContent(int changed, Composer2 composer, Function0 onClick, Modifier modifier) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Only the result of the mask with 19 matters. For example, a2 = 18 and a2 = 22 both give
        // 18, so the second argument is false, while a2 = 19 gives 19, so it is true.
        if (composerImpl.shouldExecute(a2 & 1, (a2 & 19) != 18)) {
            Modifier c = modifier.then(SizeModifiers.fillMaxSize);
            // Of the four padding values, only the fourth is set to the normal dimension; the
            // others stay at 0.
            Modifier y = ColumnLayout.paddingEach(c, 0.0f, 0.0f, 0.0f, UiHelpersKt.dimenToDp(composerImpl, R.dimen.normal), 7);
            // spaceBetween spreads the outer column's children from the top edge to the bottom
            // edge.
            VerticalArrangement verticalArrangement = Arrangement.spaceBetween;
            MeasurePolicy2 a3 = AlignmentProvider.columnMeasurePolicy(verticalArrangement, Alignment.start, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ImmutableMap m = composerImpl.currentCompositionLocalMap();
            Modifier composed2 = ComposedModifier.materialize(composerImpl, y);
            ColorSchemeProvider.Companion.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.nodeConstructor;
            if (composerImpl.inserting) {
            } else {
            }
            ComposeNodeUpdater setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeNodeUpdater setLocalMap = ComposeNodeSetters.setCompositionLocalMap;
            ComposeNodeUpdater setCompositeHash = ComposeNodeSetters.setCompositeKeyHash;
            ComposeUtils.updateCompositeKeyHash(composerImpl, integer, setCompositeHash);
            ComposeNodeIntUpdater setNodeInt = ComposeNodeSetters.updateNode;
            ComposeNodeUpdater setModifier = ComposeNodeSetters.setModifier;
            // Three spacings, large, normal and xxxlarge, are read once here for the inner layout.
            float dimenToDp = UiHelpersKt.dimenToDp(composerImpl, R.dimen.large);
            float dimenToDp2 = UiHelpersKt.dimenToDp(composerImpl, R.dimen.normal);
            float dimenToDp3 = UiHelpersKt.dimenToDp(composerImpl, R.dimen.xxxlarge);
            // A second column is nested inside the outer one, with its own measure policy, key
            // hash and locals.
            MeasurePolicy2 innerLayoutPolicy = AlignmentProvider.columnMeasurePolicy(Arrangement.top, Alignment.start, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            ImmutableMap innerMap = composerImpl.currentCompositionLocalMap();
            Modifier finalInnerModifier = ComposedModifier.materialize(composerImpl, placeholderModifier);
            if (composerImpl.inserting) {
            } else {
            }
            // The first end closes the inner column and the second closes the outer one. Dropping
            // either would leave a group open for whatever the composer emits next.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
        }
        if (s != null) {
            // Captures the modifier, onClick and changed, so a restart rebuilds the content with
            // the same inputs.
            s.block = new ScaffoldLambda(modifier, onClick, changed, 6);
        }
    }
    /**
     * Builds a full-width surface padded by the window insets. Its content is a composable lambda
     * that carries onClick to the dishes content.
     */
    public static final void DishesSurface(Function0 onClick, Composer2 composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier modifier = ColumnLayout.windowInsetsPadding(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f));
            // Wraps onClick in the content lambda under a fixed key, so the composer can match it
            // between passes.
            ComposableLambda content = ComposableLambdaFactory.composableLambda(1892424793, new ScreenContentLambda(24, onClick), composerImpl);
        } else {
        }
        if (s != null) {
            s.block = new ComposeContentLambda(changed, 25, onClick);
        }
    }
    /**
     * A column with a title, then one row per step, then a thanks title and a note about
     * packaging.
     */
    public static final void HowToReturnDishes(Composer2 composer, int changed) {
        ComposerImpl composerImpl4 = (ComposerImpl) composer;
        if (composerImpl4.shouldExecute(changed & 1, changed != 0)) {
            MeasurePolicy2 a3 = AlignmentProvider.columnMeasurePolicy(Arrangement.top, Alignment.start, composerImpl4, 0);
            int hashCode = Long.hashCode(composerImpl4.compoundKeyHash);
            ImmutableMap m = composerImpl4.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier c = ComposedModifier.materialize(composerImpl4, companion);
            ColorSchemeProvider.Companion.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.nodeConstructor;
            if (composerImpl4.inserting) {
            } else {
            }
            ComposeUtils.set(composerImpl4, a3, ComposeNodeSetters.setMeasurePolicy);
            ComposeUtils.set(composerImpl4, m, ComposeNodeSetters.setCompositionLocalMap);
            ComposeUtils.updateCompositeKeyHash(composerImpl4, hashCode, ComposeNodeSetters.setCompositeKeyHash);
            ComposeUtils.reconcile(composerImpl4, ComposeNodeSetters.updateNode);
            ComposeUtils.set(composerImpl4, c, ComposeNodeSetters.setModifier);
            // The section title uses the titleLarge style.
            MaterialTextComponents.text(ResourcesKt.string(composerImpl4, R.string.how_bring_back_dishes), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((MaterialThemeValues) composerImpl4.consume(LocalMaterialTheme.current)).titleLarge, composerImpl4, 0, 0, 65534);
            // Rows are emitted in the order of xs, and each row holds a step's icon followed by
            // its text.
            for (ActionInfo info : xs) {
                composerImpl4.end(false);
                // A row aligned to the start edge and centered vertically, so the icon and the
                // text line up on the same midline.
                MeasurePolicy measurePolicy = LayoutFactory.rowMeasurePolicy(Arrangement.start, Alignment.centerVertically, composerImpl4, 48);
                int hashCode2 = Long.hashCode(composerImpl4.compoundKeyHash);
                ImmutableMap m2 = composerImpl4.currentCompositionLocalMap();
                Modifier rowModifier = ComposedModifier.materialize(composerImpl4, companion);
                ColorSchemeProvider.Companion.getClass();
                ComposeNodeFactory nodeFactory2 = ComposeNodeSetters.nodeConstructor;
                if (composerImpl4.inserting) {
                } else {
                }
                ComposeUtils.set(composerImpl4, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                ComposeUtils.set(composerImpl4, m2, ComposeNodeSetters.setCompositionLocalMap);
                ComposeUtils.updateCompositeKeyHash(composerImpl4, hashCode2, ComposeNodeSetters.setCompositeKeyHash);
                ComposeUtils.reconcile(composerImpl4, ComposeNodeSetters.updateNode);
                ComposeUtils.set(composerImpl4, rowModifier, ComposeNodeSetters.setModifier);
                // The step's icon is drawn at the fixed icon size from the size tokens.
                FoundationFunctions.image(DrawableResources.painterResource(info.iconRes, composerImpl4, 0), null, SizeModifiers.size(companion, SizeTokens.ICON_SIZE), null, null, 0.0f, null, composerImpl4, 56, 120);
                // The step's text goes into the builder behind annotatedString, which the
                // annotated-text call below draws with bodyLarge.
                textBuilder.append(ResourcesKt.string(composerImpl4, info.textRes));
                composerImpl4.end(false);
                MaterialTextComponents.annotatedText(annotatedString, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ((MaterialThemeValues) composerImpl4.consume(LocalMaterialTheme.current)).bodyLarge, composerImpl4, 0, 0, 131070);
                // Closes the row node before the next step opens its own.
                composerImpl4.end(true);
            }
            composerImpl4.end(false);
            // After the last step, the thanks title is drawn with titleMedium.
            String thanksTitle = ResourcesKt.string(composerImpl4, R.string.thanks_for_contribution);
            CompositionLocal materialThemeLocal = LocalMaterialTheme.current;
            MaterialTextComponents.text(thanksTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((MaterialThemeValues) composerImpl4.consume(materialThemeLocal)).titleMedium, composerImpl4, 0, 0, 65534);
            // The packaging note is read together with the bodyMedium style for its text.
            String packagingInfo = ResourcesKt.string(composerImpl4, R.string.information_about_packaging);
            ClickHandler param = ((MaterialThemeValues) composerImpl4.consume(materialThemeLocal)).bodyMedium;
            composerImpl4.end(true);
        } else {
        }
        if (s != null) {
            // The restart block captures only changed, like the announcement's.
            s.block = new ComposeFactoryFunction(changed, 18);
        }
    }
    /**
     * Unlike the surface, the sheet's modifier only adds window-insets padding and does not force
     * full width. Its top bar lambda carries onClose.
     */
    public static final void DishesSheet(Function0 onClose, Composer2 composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier modifier = ColumnLayout.windowInsetsPadding(ModifierCompanion.INSTANCE);
            ComposableLambda topBar = ComposableLambdaFactory.composableLambda(-1850133166, new ComposeContentLambda(26, onClose), composerImpl);
        } else {
        }
        if (s != null) {
            s.block = new ComposeContentLambda(changed, 27, onClose);
        }
    }
    /**
     * The top bar's title is the mcdo_dishes string, and onClose is kept in its restart block so a
     * rerun keeps the same close action.
     */
    public static final void DishesTopBar(Function0 onClose, Composer2 composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String string = ResourcesKt.string(composerImpl, R.string.mcdo_dishes);
            Composer2 composer2 = composerImpl;
        } else {
        }
        if (s != null) {
            s.block = new ComposeContentLambda(changed, 28, onClose);
        }
    }
}
