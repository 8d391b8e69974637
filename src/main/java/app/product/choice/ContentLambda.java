/*
 * One Function2 class wraps five different composable calls. Each constructor picks a variant and
 * spreads its arguments over two booleans and three Object slots, and invoke casts them back per
 * variant. Cases 0 to 3 forward to an existing composable with flags computed from a constant.
 * Case 4 renders text itself: it chooses one of three strings from the two flags and skips work
 * when the caller's flags allow it.
 */
package app.product.choice;

import androidx.compose.runtime.Composer;

import app.message.sheet.CarouselActions;

import app.news.ui.NewsCardsKt;

import app.ui2.ComposeJsonUtils;
import app.ui2.RewardCards;

import fr.rallelix.mcdplus.domain.loyalty.model.Product;

import java.time.ZonedDateTime;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.lambda.i0_2;
import app.lambda.w_2;
import app.lambda.MaterialTextComponents;

public final class ContentLambda implements Function2 {
    // Selects the composable this lambda forwards to
    public final int variant;
    public final boolean firstFlag;
    /**
     * Holds a String in variants 0, 1, 3 and 4, and a Function1 change handler in variant 2.
     */
    public final Object first;
    /**
     * In variant 4, secondFlag matters only when firstFlag is false.
     */
    public final boolean secondFlag;
    /**
     * Holds a Modifier in variants 0 and 2, a ZonedDateTime in 1, CarouselActions in 3, and the
     * fallback string in 4.
     */
    public final Object third;
    /**
     * Holds the second string in variants 0 and 4, a Product in 1, an i0_2 in 2, and the item List
     * in 3.
     */
    public final Object second;

    public ContentLambda(String text, boolean firstFlag, boolean secondFlag, Modifier modifier, String secondText, int changed) {
        this.variant = 0;
        this.firstFlag = firstFlag;
        this.first = text;
        this.secondFlag = secondFlag;
        this.third = modifier;
        this.second = secondText;
    }

    /**
     * Variant 1: the text parameter comes last but lands in first, while the product goes to
     * second and the date-time to third, matching the casts in case 1.
     */
    public ContentLambda(boolean firstFlag, Product product, boolean secondFlag, ZonedDateTime dateTime, String text, int changed) {
        this.variant = 1;
        this.firstFlag = firstFlag;
        this.first = text;
        this.secondFlag = secondFlag;
        this.third = dateTime;
        this.second = product;
    }

    /**
     * Variant 2: onChange goes to first and colors to second, in the order case 2 reads them back.
     */
    public ContentLambda(boolean firstFlag, Function1 onChange, Modifier modifier, boolean secondFlag, i0_2 colors, int changed) {
        this.variant = 2;
        this.firstFlag = firstFlag;
        this.first = onChange;
        this.secondFlag = secondFlag;
        this.third = modifier;
        this.second = colors;
    }

    /**
     * Variant 3: items go to second and actions to third.
     */
    public ContentLambda(String title, List items, boolean firstFlag, boolean secondFlag, CarouselActions actions, int changed) {
        this.variant = 3;
        this.firstFlag = firstFlag;
        this.first = title;
        this.secondFlag = secondFlag;
        this.third = actions;
        this.second = items;
    }

    /**
     * Variant 4 takes three strings and two flags with no change mask; case 4 reads the flags
     * handed to invoke instead.
     */
    public ContentLambda(String firstText, String secondText, String thirdText, boolean firstFlag, boolean secondFlag) {
        this.variant = 4;
        this.firstFlag = firstFlag;
        this.first = firstText;
        this.secondFlag = secondFlag;
        this.third = thirdText;
        this.second = secondText;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (variant) {
            case 0:
                {
                    String text = (String) first;
                    Modifier modifier = (Modifier) third;
                    String secondText = (String) second;
                    Composer currentComposer = (Composer) composer;
                    // Cases 0, 1 and 3 always pass a3.n_2.v(1), whatever flags the caller
                    // supplied.
                    int flags = a3.n_2.v(1);
                    ComposeJsonUtils.renderPriceRow(text, firstFlag, secondFlag, modifier, secondText, currentComposer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Product product = (Product) second;
                    ZonedDateTime dateTime = (ZonedDateTime) third;
                    String text = (String) first;
                    Composer currentComposer = (Composer) composer;
                    int flags = a3.n_2.v(1);
                    RewardCards.ProductTimeInfo(firstFlag, product, secondFlag, dateTime, text, currentComposer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function1 onChange = (Function1) first;
                    Modifier modifier = (Modifier) third;
                    i0_2 colors = (i0_2) second;
                    Composer currentComposer = (Composer) composer;
                    // Case 2 alone passes the constant 49 instead of 1.
                    int flags = a3.n_2.v(49);
                    w_2.a(firstFlag, onChange, modifier, secondFlag, colors, currentComposer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String title = (String) first;
                    List items = (List) second;
                    CarouselActions actions = (CarouselActions) third;
                    Composer currentComposer = (Composer) composer;
                    int flags = a3.n_2.v(1);
                    NewsCardsKt.newsSection(title, items, firstFlag, secondFlag, actions, currentComposer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String firstText = (String) first;
                    String secondText = (String) second;
                    String thirdText = (String) third;
                    Composer currentComposer = (Composer) composer;
                    // The caller's flags must arrive as a boxed Integer; null or another type
                    // fails at this cast.
                    int flags = (Integer) changedFlags;
                    // The low two bits equal to 2 mark a call that may be skipped. For example,
                    // flags 2 gives false, while 0, 1 and 3 give true, so the text is emitted.
                    boolean shouldCompose = (flags & 3) != 2;
                    int forceBit = flags & 1;
                    Composer composerImpl = (Composer) currentComposer;
                    // Skips the text when the composer reports nothing to recompose
                    if (composerImpl.shouldExecute(shouldCompose, forceBit)) {
                        // Worked choice: firstFlag true shows firstText; firstFlag false with
                        // secondFlag true shows secondText; both false show thirdText. Every other
                        // text argument is a fixed default.
                        MaterialTextComponents.text(firstFlag ? firstText : secondFlag ? secondText : thirdText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                                0, 0, 131070);
                    } else {
                        // Skipping to the group end keeps the composer's group structure
                        // consistent when no text is emitted.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
