/*
 * Adapts a NewsCarouselView to a two-argument Compose body that takes a Composer and an Integer of
 * changed bits. Kind 0 reads the view's title, items, loading flag, more-items flag and actions,
 * and draws the news section, supplying remembered default actions when none are set; kind 1 calls
 * the view's Content again.
 */
package app.news.ui;

import androidx.compose.runtime.Composer;
import app.lambda.MultiCaseFunction;
import app.message.sheet.CarouselActions;
import app.serialization.ChildSerializersInitializer;

import fr.rallelix.mcdplus.domain.news.NewsItem;
import fr.rallelix.mcdplus.ui.news.component.NewsCarouselView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class NewsCarouselContentLambda implements Function2 {
    public final int kind;
    public final NewsCarouselView carousel;

    public NewsCarouselContentLambda(NewsCarouselView carousel) {
        this.kind = 0;
        this.carousel = carousel;
    }

    /**
     * The int argument is not stored; it only selects this overload, which fixes kind at 1.
     */
    public NewsCarouselContentLambda(NewsCarouselView carousel, int marker) {
        this.kind = 1;
        this.carousel = carousel;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        final NewsCarouselView carousel = this.carousel;
        final Composer composer = (Composer) p1;
        final Integer changed = (Integer) p2;
        switch (this.kind) {
            case 0:
                // Bits 0-1 of changed equal 2 when Compose reports the inputs unchanged. Any other
                // pattern, or the low force bit, makes shouldExecute run the body; otherwise the
                // else branch skips to the group end.
                final boolean needsCompose = (changed & 3) != 2;
                final int flags = changed & 1;
                final Composer impl = (Composer) composer;
                if (impl.shouldExecute(needsCompose, flags)) {
                    final String title = carousel.getTitle();
                    final List<NewsItem> items = carousel.getItems();
                    // The stored value is unboxed to boolean, so a null value would throw
                    // NullPointerException.
                    final boolean loading = (Boolean) carousel.loadingState.getValue();
                    final boolean hasMoreItems = carousel.getHasMoreItems();
                    CarouselActions actions = carousel.getActions();
                    if (actions == null) {
                        // No actions set: remember default callbacks across recompositions
                        impl.startReplaceGroup(0x276E381F);
                        // Each rememberedValue call reads the next slot, so the two defaults must
                        // be read in this order on every pass. The first pass sees Composer.Empty,
                        // builds the function and stores it, and later passes get that same
                        // instance back.
                        Object rememberedValue = impl.rememberedValue();
                        final Object empty = Composer.Companion.getEmpty();
                        if (rememberedValue == empty) {
                            rememberedValue = ((Function1) new MultiCaseFunction(18));
                            impl.updateRememberedValue(rememberedValue);
                        }
                        final Function1 function1 = (Function1)rememberedValue;
                        Object rememberedValue2 = impl.rememberedValue();
                        if (rememberedValue2 == empty) {
                            rememberedValue2 = (Function0)new ChildSerializersInitializer(22);
                            impl.updateRememberedValue(rememberedValue2);
                        }
                        final Function0 function2 = (Function0)rememberedValue2;
                        actions = new CarouselActions(function1, function2);
                        impl.endReplaceGroup();
                    }
                    else {
                        // This branch opens its own group with a different key, which keeps the
                        // slot table aligned when actions switches between null and set.
                        impl.startReplaceGroup(0x276E36CA);
                        impl.endReplaceGroup();
                    }
                    NewsCardsKt.newsSection(title, items, loading, hasMoreItems, actions, impl, 0);
                }
                else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Kind 1 ignores the changed value, and getClass only dereferences it. Content
                // receives flags built from 1 alone.
                changed.getClass();
                final int initialPosition = NewsCarouselView.initialPosition;
                carousel.Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
