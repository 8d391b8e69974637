/*
 * Draws a teasing reward image, dimmed when the reward is unavailable, followed by a CountdownRow
 * when the reward is unavailable, the countdown is requested and both times are present.
 * drawCountdown follows the restartable Compose pattern. It compares each argument with the
 * previous call to build dirty flags and skips the body when nothing changed. Otherwise it emits
 * one layout node holding the image and the optional countdown. Finally it registers a
 * RestartableComposable so the group can be redrawn with the same arguments.
 */
package app.compose.ui;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import app.ui3.AsyncImages;

import com.md.mcdonalds.gomcdo.R;

import java.time.ZonedDateTime;

import m4.j_2;
import m4.r0_2;

import compose.layout.h_2;
import compose.layout.z_2;

import app.ui.modifier.p_2;
import androidx.compose.ui.Modifier;

import ui.layout.o_2;
import ui.layout.t1_2;
import app.compose.screens.ComposeUtils;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class TeasingCountdown {

    public static final float imageSize;

    static {
        imageSize = 165;
    }

    public static final void drawCountdown(boolean available, String imageUrl, ZonedDateTime startTime, ZonedDateTime endTime, boolean showCountdown, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1992742723);
        // Each argument gets a pair of bits: the higher bit when it changed and the lower bit when
        // it is the same. For available these are 4 or 2, for imageUrl 32 or 16, for the times
        // 256/128 and 2048/1024, and for showCountdown 16384/8192.
        int flags = (composerImpl.changed(available) ? 4 : 2) | changed;
        // imageUrl and showCountdown are compared only when the caller's flags do not already fill
        // their bit pair.
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changed(imageUrl) ? 32 : 16;
        }
        int dirty = flags | (composerImpl.changedInstance(startTime) ? 256 : 128) | (composerImpl.changedInstance(endTime) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(showCountdown) ? 16384 : 8192;
        }
        // The body is skipped only when all five arguments took their "same" bit and bit 0 is
        // clear. For example, an all-unchanged call gives 2|16|128|1024|8192 = 9362, while a
        // changed available sets 4 instead of 2, gives 9364, and composes.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            p_2 companion = p_2.b;
            Modifier fillModifier = t1_2.c(companion, 1.0F);
            r0_2 measurePolicy = o_2.d(p3.c_2.e, false);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = p3.a_2.c(composerImpl, fillModifier);
            h_2.e1.getClass();
            z_2 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            // A null imageUrl falls back to the bundled teasing drawable, so an image is always
            // requested.
            Object model = imageUrl == null ? Integer.valueOf(R.drawable.teasing) : imageUrl;
            float alpha = 1.0f;
            // An unavailable reward is drawn at 0.6 alpha; an available one is drawn fully opaque.
            if (!available) {
                alpha = 0.6f;
            }
            AsyncImages.asyncImage(model, t1_2.d(t1_2.c(companion, 1.0F), imageSize), j_2.g, alpha, composerImpl, 1848);
            // For example, an unavailable reward with showCountdown true but a null endTime shows
            // no countdown.
            if (!available && showCountdown && startTime != null && endTime != null) {
                // The two branches use replace groups with different keys, so switching between
                // them replaces the countdown content rather than mismatching slots. The else
                // branch keeps an empty group for the same reason.
                composerImpl.startReplaceGroup(-881408127);
                // Shifting by 6 moves the bit slots of startTime (bits 7–9) and endTime (bits
                // 10–12) to CountdownRow's first two slots. For example, both unchanged give
                // (128|1024)>>6 = 18.
                CountdownComposablesKt.CountdownRow(startTime, endTime, composerImpl, (dirty >> 6) & 126);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-881292807);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A scope is returned only when the group can be restarted. It is then given this call's
        // original arguments and changed flags.
        if (scope != null) {
            scope.updateScope(new RestartableComposable(available, imageUrl, startTime, endTime, showCountdown, changed));
        }
    }
}
