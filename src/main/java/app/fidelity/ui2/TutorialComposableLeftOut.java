// Left out of the build (build/left-out.txt): the first commit's lines that TutorialComposable.java no longer holds
// (62 lines), moved here unchanged, in the declarations they stood in. Why: lines of TutorialComposable.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// b057923b, d74b9e21, 966aa6e9, 9f23ce52, 1e3bd0a2, 22a46829, cea61e95, b298e5b5.
package app.fidelity.ui2;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
import app.compose.screens.CompositionLocal;
import app.compose.screens.FlowWrapper;
import app.compose.screens.ImmutableMap;
import app.graphics.Painter;
import app.ui3.DrawableResources;
import app.ui3.ResourcesKt;
import app.ui3.UiHelpersKt;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.Modifier2;
import ui.layout.Arrangement;
import ui.layout.MeasurePolicy2;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeSetters;
public final class TutorialComposable implements Function2 {
    public final Object invoke(Object p1, Object p2) {
        switch (this.$switch_field) {
            case 0:
                {
                    FlowWrapper flow = (FlowWrapper) p1;
                    ComposerImpl composer = (ComposerImpl) flow;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                        Modifier2 buttonModifier = SizeModifiers.wrapContent(ModifierCompanion.INSTANCE, null, 3);
                        if (invalid || onClick == ComposerEmpty.EMPTY) {
                        }
                    } else {
                    }
                }
            case 1:
                {
                    FlowWrapper flow = (FlowWrapper) p1;
                    ComposerImpl composer = (ComposerImpl) flow;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        Modifier2 columnModifier = Padding.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), UiHelpersKt.dimenToDp(composer, com.md.mcdonalds.gomcdo.R.dimen.xxlarge));
                        MeasurePolicy2 measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.centerHorizontally, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ImmutableMap localMap = composer.currentCompositionLocalMap();
                        Modifier2 materialized = ComposedModifier.materialize(composer, columnModifier);
                        ComposeNodeFactory.Companion.getClass();
                        NodeConstructor constructor = ComposeNodeSetters.constructor;
                        if (composer.inserting) {
                        } else {
                        }
                        ComposeUtils.set(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                        ComposeUtils.set(composer, localMap, ComposeNodeSetters.setCompositionLocalMap);
                        ComposeUtils.setKeyHash(composer, keyHash, ComposeNodeSetters.setCompositeKeyHash);
                        ComposeUtils.initialize(composer, ComposeNodeSetters.initialize);
                        ComposeUtils.set(composer, materialized, ComposeNodeSetters.setModifier);
                        Painter painter = DrawableResources.painter(com.md.mcdonalds.gomcdo.R.drawable.ic_loyalty_card, composer, 0);
                        Modifier2 imageModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 130);
                        ImageKt.Image(painter, null, AlignModifiers.align(Alignment.center, imageModifier), null, ContentColors.imageScale, 0.0F, null, composer,
                                24632, 104);
                        String title = ResourcesKt.string(composer, com.md.mcdonalds.gomcdo.R.string.identify_faster);
                        MaterialTextComponents.Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((MaterialThemeValues) composer.consume(typographyLocal)).headline, composer, 0,
                                0, 65534);
                        MaterialTextComponents.Text(ResourcesKt.string(composer, com.md.mcdonalds.gomcdo.R.string.register_your_loyalty_card), null, 0L, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, null, ((MaterialThemeValues) composer.consume(typographyLocal)).body, composer, 0, 0, 65534);
                        Modifier2 buttonModifier = SizeModifiers.wrapContent(companion, null, 3);
                        if (invalid || onClick == ComposerEmpty.EMPTY) {
                        }
                        composer.endNode(true);
                    } else {
                    }
                }
            case 2:
                {
                    FlowWrapper flowWrapper = (FlowWrapper) p1;
                    int key = ComposeUtils.currentKey(1);
                }
            case 3:
                {
                    FlowWrapper flow = (FlowWrapper) p1;
                    ComposerImpl composer = (ComposerImpl) flow;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                    } else {
                    }
                }
            case 4:
                {
                    FlowWrapper flow = (FlowWrapper) p1;
                    ComposerImpl composer = (ComposerImpl) flow;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                    } else {
                    }
                }
            default:
                {
                    FlowWrapper flow = (FlowWrapper) p1;
                    ComposerImpl composer = (ComposerImpl) flow;
                    if (composer.shouldExecute(forceFlag, shouldRender)) {
                        Modifier2 buttonModifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
                        if (invalid || onClick == ComposerEmpty.EMPTY) {
                        }
                        AuthWalletSection.WalletAuthContent(buttonModifier, false, true, false, BrushFactory.create(UiHelpersKt.dimenToDp(composer, com.md.mcdonalds.gomcdo.R.dimen.small)),
                                function, null, composer, 390, 74);
                    } else {
                    }
                }
        }
    }
}
