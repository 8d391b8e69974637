/*
 * Static helpers for the UI layer: a composable theme wrapper, immutable copies of lists and maps,
 * and a lenient message formatter. ThemedBox works out dark or light mode and keeps the matching
 * scheme in a remembered slot. It then provides typography, shapes, content colors, spacing and
 * corner radii as composition locals around its content. The collection helpers choose an empty,
 * singleton or copied unmodifiable form by size. formatMessage first turns every argument into
 * text, then fills %s placeholders in order and appends any leftover arguments in brackets.
 */
package app.ui2;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.locals.LocalProviders;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import app.rewards.help.ComposeRewardLambda;
import kotlin.collections.CollectionsKt;
import app.theme.AppTypography;
import app.theme.ContentLambda;
import app.theme.CornerRadius;
import app.theme.CornerShapes;
import app.theme.DarkMaterialScheme;
import app.theme.FontCache;
import app.theme.LargeCornerShapes;
import app.theme.LightMaterialScheme;
import app.theme.McDoSpacing;
import app.theme.Typography;
import app.theme.McDoTypography;
import app.tracking.TextUtilsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AppUtils {
    /**
     * changed carries the caller's per-parameter change bits; bit 0 of defaults marks darkTheme as
     * omitted, in which case it is read from the system configuration.
     */
    public static final void ThemedBox(boolean darkTheme, final ComposableLambda composableLambda, Composer composer, final int changed, final int defaults) {
        int dirty;
        composer.startRestartGroup(-921618995);
        if ((changed & 6) == 0) {
            // With no change info from the caller, darkTheme gets 4 (changed) or 2 (same); an
            // omitted default always counts as 2, because its real value is only known later.
            dirty = ((defaults & 1) == 0 && composer.changed(darkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 19 masks the two parameters' "same" bits (2 and 16) plus force bit 0; the body is
        // skipped only when both are reported same (18) and nothing forces a run.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.startDefaults();
            // On a restart where defaults were already resolved, the default block is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    // -15 is ~14: clearing darkTheme's three change bits leaves 0, so themeChanged
                    // below asks composer.changed instead of trusting the caller's bits.
                    dirty &= -15;
                }
            } else if ((defaults & 1) != 0) {
                // Default follows the system night mode
                darkTheme = (composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                // The same clearing applies to the newly derived default value.
                dirty &= -15;
            }
            composer.endDefaults();
            // Trace: bits 0 give (0^6)=6>4, so the composer compares the value; bits 4 give 2 but
            // hit (dirty & 6) == 4; bits 2 give 4 and fail both tests, so the remembered scheme is
            // kept.
            boolean themeChanged = (((dirty & 14) ^ 6) > 4 && composer.changed(darkTheme)) || (dirty & 6) == 4;
            Object remembered = composer.rememberedValue();
            // The scheme is picked once and reused across recompositions until darkTheme changes;
            // the empty sentinel marks the first composition.
            if (themeChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = darkTheme ? DarkMaterialScheme.DARK_MATERIAL_SCHEME : LightMaterialScheme.LIGHT_MATERIAL_SCHEME;
                composer.updateRememberedValue(remembered);
            }
            // The remembered value is always one of the two scheme constants; it is used as the
            // corner-shape local and also supplies the content color.
            AppTypography appTypography = (AppTypography) remembered;
            // Provides six locals: the typography set, the scheme under the corner-shape key, its
            // content color for both the Material 3 and the Material content-color locals, the
            // spacing scale and the corner radii. The content lambda is wrapped together with
            // darkTheme.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{McDoTypography.cache.provides(new Typography(McDoTypography.largeTitle, McDoTypography.title1, McDoTypography.title2, McDoTypography.title3, McDoTypography.body1, McDoTypography.body1Bold, McDoTypography.body2, McDoTypography.body2Bold, McDoTypography.caption, McDoTypography.captionBold, McDoTypography.footnote)), CornerShapes.CORNER_SHAPES.provides(appTypography), LocalProviders.provide(appTypography.content.color, androidx.compose.material3.ContentColorKt.getLocalContentColor()), LocalProviders.provide(appTypography.content.color, androidx.compose.material.ContentColorKt.getLocalContentColor()), FontCache.cache.provides(new McDoSpacing(0, 1, 2, 3, 4, 6, 8, 10, 12, 16, 18, 20, 24, 28, 32, 40, 48, 56, 64, 72)), LargeCornerShapes.LARGE_CORNER_SHAPES.provides(new CornerRadius(4, 8, 10, 12, 16))}, (Function2) ComposableLambdaKt.composableLambda(composer, -2126771571, true, new ContentLambda(darkTheme, (Function2) composableLambda, 0).asComposable()), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted on its own; it receives a lambda
        // holding the original arguments and flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeRewardLambda(darkTheme, composableLambda, changed, defaults));
        }
    }

    /**
     * Empty input gives the shared empty list, one element a singleton, and more elements an
     * unmodifiable copy, so later changes to the argument do not show through.
     */
    public static final List immutableList(List list) {
        int size = list.size();
        if (size == 0) {
            return EmptyList.INSTANCE;
        }
        if (size != 1) {
            return Collections.unmodifiableList(new ArrayList(list));
        }
        return Collections.singletonList(CollectionsKt.single(list));
    }

    /**
     * Same size-based choice for maps; the multi-entry copy is a LinkedHashMap, so the argument's
     * iteration order is kept.
     */
    public static final Map immutableMap(Map map) {
        int size = map.size();
        if (size == 0) {
            return MapsKt.emptyMap();
        }
        if (size != 1) {
            return Collections.unmodifiableMap(new LinkedHashMap(map));
        }
        Map.Entry entry = (Map.Entry) CollectionsKt.first((Iterable) map.entrySet());
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }

    /**
     * Never fails on a bad toString. Example: ("a %s b", 1, 2) gives "a 1 b [2]"; ("%s %s", "x")
     * gives "x %s", because filling stops when the arguments run out.
     */
    public static String formatMessage(String str, Object... objArr) {
        int argIndex = 0;
        int index = 0;
        while (true) {
            int length = objArr.length;
            if (index >= length) {
                break;
            }
            Object obj = objArr[index];
            String string = "null";
            if (obj != null) {
                try {
                    string = obj.toString();
                } catch (Exception e) {
                    // A throwing toString is logged as a warning and rendered as
                    // <ClassName@hexIdentityHash threw ExceptionClass>.
                    String identity = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(identity), (Throwable) e);
                    StringBuilder threwBuilder = TextUtilsKt.startBuilder("<", identity, " threw ");
                    threwBuilder.append(e.getClass().getName());
                    threwBuilder.append(">");
                    string = threwBuilder.toString();
                }
            }
            // The text is written back into the caller's array, so after the call every argument
            // slot holds a String.
            objArr[index] = string;
            index++;
        }
        // Capacity guess is 16 characters per argument plus the template length.
        StringBuilder builder = new StringBuilder((objArr.length * 16) + str.length());
        int start = 0;
        while (true) {
            int length2 = objArr.length;
            if (argIndex >= length2) {
                break;
            }
            int placeholder = str.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append((CharSequence) str, start, placeholder);
            builder.append(objArr[argIndex]);
            // Skips the two placeholder characters; start marks where the next search and the
            // final tail copy begin.
            start = placeholder + 2;
            argIndex++;
        }
        builder.append((CharSequence) str, start, str.length());
        // Arguments without a placeholder are appended in brackets
        if (argIndex < objArr.length) {
            builder.append(" [");
            builder.append(objArr[argIndex]);
            for (int i = argIndex + 1; i < objArr.length; i++) {
                builder.append(", ");
                builder.append(objArr[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
