/*
 * Captures every argument of ComponentsKt.TextInputField so the field can be re-composed by
 * invoking this object with a Composer and an Integer. It has a single role, so there is no kind
 * switch. All fields are set once in the constructor and passed back in the same order.
 */
package app.ui.components;

import java.util.Map;

import androidx.compose.runtime.Composer;

import app.richtext.ContentFactory;

import app.textinput.compat.InputOptions;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeScreenLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function1 onClick;
    public final Modifier modifier;
    public final Function1 onDismiss;
    public final Map map;
    public final String tag;
    public final int count;
    public final int index;
    public final int offset;
    public final InputOptions source;
    public final ContentFactory value;
    /**
     * changed is the mask that invoke runs through updateChangedFlags after setting its low bit.
     */
    public final int changed;
    /**
     * Passed to TextInputField unchanged as the last argument.
     */
    public final int changedNext;

    public ComposeScreenLambda(String title, String subtitle, Function1 onClick, Modifier modifier, Function1 onDismiss, Map map, String tag, int count, int index, int offset, InputOptions source, ContentFactory value, int changed, int changedNext) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.map = map;
        this.tag = tag;
        this.count = count;
        this.index = index;
        this.offset = offset;
        this.source = source;
        this.value = value;
        this.changed = changed;
        this.changedNext = changedNext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Integer) obj2).getClass();
        int nextChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ComponentsKt.TextInputField(title, subtitle, onClick, modifier, onDismiss, map, tag, count, index, offset, source, value, c, nextChanged, changedNext);
        return Unit.INSTANCE;
    }
}
