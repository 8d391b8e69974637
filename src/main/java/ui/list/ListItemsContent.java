/*
 * Composable lambda that renders a list of items in one of two ways. Mode 0, from the
 * three-argument constructor, hands the list and click handler to ListItems. Mode 1, from the
 * two-argument constructor, draws each String item as a ListItemRow inline and remembers one click
 * callback per position, so unchanged rows keep the same callback across recompositions.
 */
package ui.list;

import androidx.compose.runtime.Composer;

import kotlin.collections.CollectionsKt;

import app.ui.tabs.ConstCallback;

import app.ui3.ListItemsComposables;
import app.ui3.UiHelpersKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListItemsContent implements Function2 {
    public final int mode;
    public final ArrayList items;
    public final Function1 onItemClick;

    public ListItemsContent(ArrayList arrayList, Function1 function1) {
        this.mode = 1;
        this.items = arrayList;
        this.onItemClick = function1;
    }

    /**
     * The third argument only selects this constructor; it is not stored.
     */
    public ListItemsContent(ArrayList arrayList, Function1 function1, int ignored) {
        this.mode = 0;
        this.items = arrayList;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer)obj;
        Integer changedFlags = (Integer)obj2;
        switch (mode) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ListItemsComposables.ListItems(this.items, this.onItemClick, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int intValue = changedFlags;
                // Flags whose low two bits equal 2 let the composer skip the whole loop and keep
                // the rows drawn before.
                boolean shouldRun = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                Composer composerImpl = (Composer)composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    int index = 0;
                    for (Object item : this.items) {
                        int nextIndex = index + 1;
                        // index goes negative only after the int wraps past Integer.MAX_VALUE
                        // items; throwIndexOverflow then throws, so no row is drawn with a
                        // negative index.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Every item must be a String, or the cast throws.
                        String label = (String)item;
                        Function1 onItemClick = this.onItemClick;
                        // The non-short-circuit | makes both changed checks run on every pass,
                        // keeping the composer's recorded slots in step; the callback is rebuilt
                        // when onItemClick is a different instance or the row's index differs.
                        boolean invalid = composerImpl.changedInstance(onItemClick) | composerImpl.changed(index);
                        Object callback = composerImpl.rememberedValue();
                        // Reuse the remembered click callback unless its inputs changed
                        if (invalid || callback == Composer.Companion.getEmpty()) {
                            // For example, the third row captures index 2 together with
                            // onItemClick.
                            callback = new ConstCallback(index, 1, onItemClick);
                            composerImpl.updateRememberedValue(callback);
                        }
                        UiHelpersKt.ListItemRow(label, (Function0)callback, composerImpl, 0);
                        index = nextIndex;
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
