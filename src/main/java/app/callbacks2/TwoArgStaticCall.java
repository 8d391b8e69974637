/*
 * Stores two ints and a selector, and on invoke passes both ints in order to one of six static
 * helpers, returning the helper's result. The constructor arguments are first, second, kind. Kind
 * 0 goes to ContentCardAdapter.d, 1 to the in-app message wrapper's open helper, 2 to
 * com.braze.requests.util.f.b, and 3, 4 and any other value go to BrazeImageUtils.g, v and h
 * respectively.
 */
package app.callbacks2;

import com.braze.support.BrazeImageUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;

import kotlin.jvm.functions.Function0;

public final class TwoArgStaticCall implements Function0 {
    public final int kind;
    public final int first;
    public final int second;

    public TwoArgStaticCall(int i, int i2, int i3) {
        this.kind = i3;
        this.first = i;
        this.second = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ContentCardAdapter.d(this.first, this.second);
            case 1:
                return DefaultInAppMessageViewWrapper$open$2.a(this.first, this.second);
            case 2:
                return com.braze.requests.util.f.b(this.first, this.second);
            case 3:
                return BrazeImageUtils.g(this.first, this.second);
            case 4:
                return BrazeImageUtils.v(this.first, this.second);
            default:
                return BrazeImageUtils.h(this.first, this.second);
        }
    }
}
