/*
 * Captures the arguments of one of three composables and replays that call with a Composer. Type 0
 * calls ComponentsKt.scrollableBack, type 1 ScreenUtilsKt.SelectableSimDropdownItem, and any other
 * type ScreenUtilsKt.TextWithLinks. Each constructor fills the shared number, data, subject,
 * option and handler fields, whose held types change with type, and invoke casts them back. The
 * second invoke argument is only null-checked; the stored changed flags with the lowest bit set
 * and the stored defaults are passed instead.
 */
package app.ui.components;

import app.collections.BoundedQueue;
import androidx.compose.runtime.Composer;
import app.coroutine.tasks.LazyListScroller;
import app.graphics.Color2;
import app.input.ClickHandler;
import androidx.compose.ui.Modifier;
import app.ui.screens.ScreenUtilsKt;
import app.units.FontStyleModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RecomposeWrapper implements Function2 {
    public final int type;
    public final int number;
    public final Object data;
    public final Object subject;
    public final Object option;
    public final Object handler;
    public final int changed;
    public final int defaults;

    /**
     * Type 1: data holds the List, subject the Modifier, option the ClickHandler and handler the
     * BoundedQueue.
     */
    public RecomposeWrapper(int number, List data, Modifier subject, ClickHandler option, BoundedQueue handler, int changed, int defaults) {
        this.type = 1;
        this.number = number;
        this.data = data;
        this.subject = subject;
        this.option = option;
        this.handler = handler;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Type 0: data holds the String, subject the LazyListScroller, option the Function0 and
     * handler the Function2.
     */
    public RecomposeWrapper(String data, LazyListScroller subject, int number, Function0 option, Function2 handler, int changed, int defaults) {
        this.type = 0;
        this.data = data;
        this.subject = subject;
        this.number = number;
        this.option = option;
        this.handler = handler;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Type 2: subject holds the Color2 and option the FontStyleModel, both passed in the same
     * positions they arrive in.
     */
    public RecomposeWrapper(Color2 subject, int number, FontStyleModel option, String data, Modifier handler, int changed, int defaults) {
        this.type = 2;
        this.subject = subject;
        this.number = number;
        this.option = option;
        this.data = data;
        this.handler = handler;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts only the fields its own constructor filled, because the constructor
        // that built the wrapper fixes type.
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                ComponentsKt.scrollableBack((String) this.data, (LazyListScroller) this.subject, this.number, (Function0) this.option, (Function2) this.handler, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                // The flags are computed into a local first, which gives the same value the other
                // branches compute inline.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScreenUtilsKt.SelectableSimDropdownItem(this.number, (List) this.data, (Modifier) this.subject, (ClickHandler) this.option, (BoundedQueue) this.handler, composer2, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).getClass();
                // Field names do not follow the parameters here: data is passed as the String and
                // handler as the Modifier.
                ScreenUtilsKt.TextWithLinks((Color2) this.subject, this.number, (FontStyleModel) this.option, (String) this.data, (Modifier) this.handler, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
