/*
 * Composable body for one back-stack entry. Each composition remembers a disposable effect keyed
 * by the entry, and rebuilds it when the entry or the snapshot changes. It then provides
 * view-model owners for the entry around a nested lambda built from the state owner and the entry.
 */
package app.navigation4;

import app.loyalty.access.ScreenActionLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import app.ui.actions.MapWrapper;
import app.ui.actions.ScreenSpec;
import app.ui2.ViewModelComposables;
import parcel.creators.ScreenNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.EffectsKt;

public final class ScreenLayoutContent implements Function2 {
    public final NavBackStackEntry screenKey;
    public final ScreenSnapshot viewModel;
    public final ScreenSpec theme;
    public final ScreenNavigator navigator;
    public final ScreenStateOwner state;

    public ScreenLayoutContent(NavBackStackEntry navBackStackEntry, ScreenSnapshot screenSnapshot, MapWrapper mapWrapper, ScreenNavigator screenNavigator, ScreenStateOwner screenStateOwner) {
        this.screenKey = navBackStackEntry;
        this.viewModel = screenSnapshot;
        this.theme = mapWrapper;
        this.navigator = screenNavigator;
        this.state = screenStateOwner;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        // When the low two flag bits equal 2 the caller reports no changed inputs. If the composer
        // also allows skipping, the whole group is skipped and nothing is redrawn.
        if ((((Number) flags).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Composer composerImpl = (Composer) composer;
        NavBackStackEntry navBackStackEntry = this.screenKey;
        boolean entryChanged = composerImpl.changed(navBackStackEntry);
        ScreenSnapshot screenSnapshot = this.viewModel;
        // A bitwise OR is used so changed() runs for both values; a short-circuit would skip
        // recording the snapshot in the composer's slot table.
        boolean changed = entryChanged | composerImpl.changed(screenSnapshot);
        Object effect = composerImpl.rememberedValue();
        // Empty marks the first composition, when nothing is remembered yet. Example: showing a
        // new entry makes changed true, so a fresh ComposeLambda replaces the remembered one.
        if (changed || effect == Composer.Companion.getEmpty()) {
            effect = new ComposeLambda(this.navigator, navBackStackEntry, screenSnapshot, 0);
            composerImpl.updateRememberedValue(effect);
        }
        // Keyed on the entry, so the effect is disposed and run again whenever a different entry
        // is passed.
        EffectsKt.DisposableEffect(navBackStackEntry, (Function1) effect, composerImpl, 0);
        // The fixed key and the tracking flag let this lambda keep its identity across
        // recompositions.
        ComposableLambda content = ComposableLambdaKt.composableLambda(composerImpl, -497631156, true, new ScreenActionLambda(5, this.state, navBackStackEntry));
        ViewModelComposables.ProvideViewModelOwners(navBackStackEntry, this.theme, content, composerImpl, 384);
        return Unit.INSTANCE;
    }
}
