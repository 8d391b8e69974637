package app.filters;

import app.compose.screens.n_2;
import app.compose.screens.s;
import app.compose.screens.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Turns a two-argument call into an allergenTabs call for a fixed model and content. The
 * constructor used sets the variant.
 */
public final class ContentLambda implements Function2 {
    public final int variant;
    public final Language model;
    public final Function1 content;

    public ContentLambda(Language language, Function1 function) {
        this.variant = 0;
        this.model = language;
        this.content = function;
    }

    /**
     * The int argument is not stored. Using this constructor only selects variant 1.
     */
    public ContentLambda(Language language, Function1 function, int changed) {
        this.variant = 1;
        this.model = language;
        this.content = function;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        s composer = (s) composerArg;
        Integer changedFlags = (Integer) changedArg;
        switch (this.variant) {
            case 0: {
                int changed = changedFlags;
                y_2 composerImpl = (y_2) composer;
                // The second argument is false only when the low two bits of changed equal 2, for
                // example changed 2 or 6. Changed 3 makes it true.
                if (composerImpl.P(changed & 1, (changed & 3) != 2)) {
                    NutritionComponents.allergenTabs(this.model, this.content, composerImpl, 0);
                } else {
                    composerImpl.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                NutritionComponents.allergenTabs(this.model, this.content, composer, n_2.v(1));
                return Unit.INSTANCE;
            }
        }
    }
}
