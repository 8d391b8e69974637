/*
 * A parameterless Function0 whose selector, fixed at construction, picks one of thirty branches on
 * each invoke. The branches are Braze in-app view and push-service static calls, the Unit
 * singleton, list serializers for three config types, a new link movement method, or one of
 * several shared coroutine dispatchers. The selector is the only state kept, so invoke can be
 * called repeatedly. Branches that construct objects build a new one on every call, while the
 * dispatcher branches read the current shared value.
 */
package app.keyboard;

import app.coroutines.dispatch.DefaultDispatcher;
import app.coroutines.dispatch.DispatcherHolder;
import app.geometry.SafeLinkMovementMethod;
import app.serialization.ListSerializer;
import coroutines.DispatcherProvider;
import fr.rallelix.mcdplus.uiconfig.config.data.Config;
import fr.rallelix.mcdplus.uiconfig.config.data.LoyaltyConfig;
import fr.rallelix.mcdplus.uiconfig.config.data.WebViewUrlConfig;
import app.coroutines.dispatch.IoDispatcher;

import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;
import com.braze.ui.inappmessage.views.InAppMessageImageView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.braze.ui.inappmessage.views.InAppMessageModalView;
import com.braze.ui.inappmessage.views.InAppMessageSlideupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InAppMessageSupplier implements Function0 {

    /**
     * Values 0 to 28 each have their own case; values above 28 and negatives all reach the final
     * companion call.
     */
    public final int variant;

    public InAppMessageSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        // Cases 0 through 13 delegate straight to static methods of the Braze view classes and
        // return their result unchanged.
        switch (variant) {
            case 0: {
                return InAppMessageHtmlBaseView.b();
            }
            case 1: {
                return InAppMessageHtmlBaseView.h();
            }
            case 2: {
                return InAppMessageHtmlBaseView.a();
            }
            case 3: {
                return InAppMessageHtmlBaseView.g();
            }
            case 4: {
                return InAppMessageHtmlBaseView.d();
            }
            case 5: {
                return InAppMessageHtmlBaseView.c();
            }
            case 6: {
                return InAppMessageHtmlBaseView$messageWebView$6.b();
            }
            case 7: {
                return InAppMessageHtmlBaseView$messageWebView$6.d();
            }
            case 8: {
                return InAppMessageImageView.a();
            }
            case 9: {
                return InAppMessageImageView.b();
            }
            case 10: {
                return InAppMessageImmersiveBaseView.e();
            }
            case 11: {
                return InAppMessageImmersiveBaseView.f();
            }
            case 12: {
                return InAppMessageModalView.h();
            }
            case 13: {
                return InAppMessageSlideupView.b();
            }
            // Cases 14 to 16 do no work and return Unit.INSTANCE, so a caller gets the same
            // singleton from all three.
            case 14: {
                return Unit.INSTANCE;
            }
            case 15: {
                return Unit.INSTANCE;
            }
            case 16: {
                return Unit.INSTANCE;
            }
            // Cases 17 to 21 each build a new ListSerializer around the element type's serializer,
            // with 0 as second argument; 19, 20 and 21 produce equal serializers for
            // WebViewUrlConfig, but as distinct instances on every invoke.
            case 17: {
                return new ListSerializer(Config.Companion.serializer(), 0);
            }
            case 18: {
                return new ListSerializer(LoyaltyConfig.Companion.serializer(), 0);
            }
            case 19: {
                return new ListSerializer(WebViewUrlConfig.Companion.serializer(), 0);
            }
            case 20: {
                return new ListSerializer(WebViewUrlConfig.Companion.serializer(), 0);
            }
            case 21: {
                return new ListSerializer(WebViewUrlConfig.Companion.serializer(), 0);
            }
            // A new SafeLinkMovementMethod is built on each invoke, so two callers never share one
            // instance.
            case 22: {
                return new SafeLinkMovementMethod();
            }
            case 23: {
                DefaultDispatcher dispatcher = DispatcherProvider.defaultDispatcher;

                return IoDispatcher.instance.dispatcher;
            }
            case 24: {
                DefaultDispatcher dispatcher = DispatcherProvider.defaultDispatcher;

                return DispatcherHolder.dispatcher;
            }
            // Cases 25 and 26 read DispatcherProvider's static fields at invoke time rather than
            // capturing them at construction.
            case 25: {
                return DispatcherProvider.defaultDispatcher;
            }
            case 26: {
                return DispatcherProvider.otherDispatcher;
            }
            // Case 27, case 28 and the default all go through
            // BrazeFirebaseMessagingService.Companion, each calling a different method on it.
            case 27: {
                BrazeFirebaseMessagingService.Companion companion = BrazeFirebaseMessagingService.Companion;

                return companion.b();
            }
            case 28: {
                BrazeFirebaseMessagingService.Companion companion = BrazeFirebaseMessagingService.Companion;

                return companion.g();
            }
            default: {
                BrazeFirebaseMessagingService.Companion companion = BrazeFirebaseMessagingService.Companion;

                return companion.d();
            }
        }
    }
}
