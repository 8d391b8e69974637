package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stands for the Compose runtime's effect functions (androidx.compose.runtime.EffectsKt: DisposableEffect,
 * LaunchedEffect, SideEffect and createCompositionCoroutineScope) under the name the code uses. The callers are
 * Kotlin code that passes the composer itself, which Kotlin can't do with a @Composable function, and
 * createCompositionCoroutineScope is internal to Kotlin callers; Java can call all of them, so each member hands
 * on to the runtime's own function. The callers pass no changed flags: 0 ("unknown") makes the effect compare
 * its keys, as the runtime does for any caller that can't tell.
 */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    /** The coroutine scope that rememberCoroutineScope remembers: EffectsKt.createCompositionCoroutineScope. */
    public static CoroutineScope createCoroutineScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /** DisposableEffect(key1, effect) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void disposableEffect(Object key1, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, effect, composer, 0);
    }

    /** DisposableEffect(key1, key2, effect) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void disposableEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /** LaunchedEffect(key1, block) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(Composer composer, Object key1, Function2 block) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** SideEffect(effect) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }
}
