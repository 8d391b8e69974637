/*
 * No-argument callback whose behaviour depends on kind; the five untyped fields are reused by each
 * branch. Kind 0 shows delivery terms: inline content goes to the callback, and otherwise the tag
 * string is opened as a URL with an error handler built from the params. Any other kind casts the
 * five fields and passes them to a static helper, then returns its result.
 */
package app.delivery.cgu;

import android.content.Context;

import app.customtab.CustomTabLauncher;
import app.ui.components.DeliveryCguParams;
import ui.payment.card.ErrorDismissHandler;

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryCgu;

import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class DeliveryCguAction implements Function0 {
    /**
     * Selects the branch in invoke; the type each other field must hold depends on it.
     */
    public final int kind;
    public final Object cgu;
    public final Object context;
    public final Object tag;
    public final Object provider;
    public final Object callback;

    public DeliveryCguAction(Object cgu, Object context, Object tag, Object provider, Object callback, int kind) {
        this.kind = kind;
        this.cgu = cgu;
        this.context = context;
        this.tag = tag;
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DeliveryCgu deliveryCgu = (DeliveryCgu) this.cgu;
                Context context = (Context) this.context;
                String str = (String) this.tag;
                DeliveryCguParams deliveryCguParams = (DeliveryCguParams) this.provider;
                Function1 onContent = (Function1) this.callback;
                String content = deliveryCgu.getContent();
                // Inline content takes priority; the URL is opened only when getContent returns
                // null.
                if (content != null) {
                    onContent.invoke(content);
                } else {
                    CustomTabLauncher.openUrl(context, str, new ErrorDismissHandler(deliveryCguParams, 3), 8);
                }
                return Unit.INSTANCE;
            default:
                // Field names don't apply in this branch: cgu, context, tag, provider and callback
                // carry the helper's five arguments in that order.
                return com.braze.communication.e.a((Lazy) this.cgu, (com.braze.requests.util.d) this.context,
                        (com.braze.communication.e) this.tag, (Map) this.provider, (JSONObject) this.callback);
        }
    }
}
