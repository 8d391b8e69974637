/*
 * One Function2 serves three composable call sites, and the constructor used fixes variant 0, 1 or
 * 2. The shared fields target, decoration and extra hold differently typed objects for each
 * variant and are cast back in invoke, so each variant only works with values set by its own
 * constructor. Variant 0 may skip its work when Compose reports no change, while variants 1 and 2
 * always call through.
 */
package app.ui.compose3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.coroutines4.ContentRenderer;
import app.graphics.Color2;
import app.input.ClickHandler;
import app.lambda.FlowWrapper;
import app.richtext.TextComposablesKt;
import androidx.compose.ui.Modifier;
import ui.layout.SheetContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableTextLambda implements Function2 {
    public final int variant;
    public final Object target;
    public final Object decoration;
    public final long firstLong;
    public final long secondLong;
    public final float floatArg;
    public final Object extra;
    public final int intArg;

    /**
     * Variant 0 captures the text, the click handler and an Integer, which are passed on to
     * labelText.
     */
    public ComposableTextLambda(String text, ClickHandler clickHandler, long firstLong, long secondLong, float floatArg, Integer extra, int intArg) {
        this.variant = 0;
        this.target = text;
        this.decoration = clickHandler;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.floatArg = floatArg;
        this.extra = extra;
        this.intArg = intArg;
    }

    /**
     * Variant 1 captures sheet content, a Modifier and a composable lambda for FlowWrapper.render;
     * intArg holds the changed bits passed on with them.
     */
    public ComposableTextLambda(SheetContent sheetContent, Modifier modifier, ComposableLambda composableLambda, long firstLong, long secondLong, float floatArg, int intArg) {
        this.variant = 1;
        this.target = sheetContent;
        this.decoration = modifier;
        this.extra = composableLambda;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.floatArg = floatArg;
        this.intArg = intArg;
    }

    /**
     * Variant 2 stores a Function0 in target and a Function1 in extra, both for
     * ContentRenderer.render.
     */
    public ComposableTextLambda(Function0 onAction, Modifier modifier, long firstLong, long secondLong, int intArg, float floatArg, Function1 callback, int unusedFlags) {
        this.variant = 2;
        this.target = onAction;
        this.decoration = modifier;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.intArg = intArg;
        this.floatArg = floatArg;
        this.extra = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0: {
                String text = (String) this.target;
                ClickHandler clickHandler = (ClickHandler) this.decoration;
                Integer extraValue = (Integer) this.extra;
                // active is false only when the low two bits equal 2: changed 6 (binary 110) gives
                // 2 and lets the work be skipped, while 7 gives 3 and forces it to run.
                boolean active = (changed & 3) != 2;
                Composer composerImpl = (Composer) composer;
                // shouldExecute decides from active and bit 0 whether to run; when it declines,
                // skipToGroupEnd keeps the composer's group structure consistent.
                if (composerImpl.shouldExecute(active, changed & 1)) {
                    // secondLong is wrapped in Color2 while firstLong is passed raw; the trailing
                    // integer constants are fixed masks passed to labelText as they are.
                    TextComposablesKt.labelText(text, clickHandler, null, this.firstLong, new Color2(this.secondLong), this.floatArg, null, extraValue, null, 2, this.intArg, null, composerImpl, 805306368, 0, 6468);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SheetContent sheetContent = (SheetContent) this.target;
                // The captured intArg, with bit 0 forced on, goes through updateChangedFlags; the
                // changed value given to invoke is not used here.
                FlowWrapper.render(sheetContent, (Modifier) this.decoration, (ComposableLambda) this.extra, this.firstLong, this.secondLong, this.floatArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            }
            default: {
                Function0 onAction = (Function0) this.target;
                // This branch always passes updateChangedFlags(7) and uses no captured bits.
                ContentRenderer.render(onAction, (Modifier) this.decoration, this.firstLong, this.secondLong, this.intArg, this.floatArg, (Function1) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }
}
