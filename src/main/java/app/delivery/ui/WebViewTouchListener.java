/*
 * Drives an offset value from vertical drags over a WebView. Each touch first reads the current
 * offset from offsetProvider. A down event records lastY. A move event turns the finger's travel
 * into a new offset, clamps it between zero and maxOffsetProvider's value, and reports it to
 * offsetListener.
 */
package app.delivery.ui;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import kotlin.ranges.RangesKt;

public final class WebViewTouchListener implements View.OnTouchListener {
    public float lastY;
    public final DayBusinessHourDto offsetListener;
    public final FlowWrapper offsetProvider;
    public final FlowWrapper maxOffsetProvider;
    public final WebView webView;

    public WebViewTouchListener(FlowWrapper flowWrapper, WebView webView, DayBusinessHourDto dayBusinessHourDto, FlowWrapper flowWrapper2) {
        this.offsetProvider = flowWrapper;
        this.webView = webView;
        this.offsetListener = dayBusinessHourDto;
        this.maxOffsetProvider = flowWrapper2;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        float floatValue = ((Number) this.offsetProvider.invoke()).floatValue();
        Integer maxOffset = motionEvent != null ? Integer.valueOf(motionEvent.getAction()) : null;
        // A null event, or any action other than down (0) or move (2), returns false and leaves
        // lastY as it is.
        if (maxOffset == null || maxOffset.intValue() != 0) {
            if (maxOffset != null && maxOffset.intValue() == 2) {
                // Positive when the finger moves up. For example, lastY 500 and y 480 give 20;
                // with offset 0 and max 100, 20 is reported.
                float y = this.lastY - motionEvent.getY();
                // The offset changes only when the page cannot scroll further down or the offset
                // is already above zero; in every other case only lastY advances.
                if (!this.webView.canScrollVertically(1) || floatValue > 0.0f) {
                    Float totalOffset = RangesKt.coerceIn(y + floatValue, 0.0f, ((Number) this.maxOffsetProvider.invoke()).floatValue());
                    this.offsetListener.invoke(totalOffset);
                    this.lastY = motionEvent.getY();
                } else {
                    this.lastY = motionEvent.getY();
                }
                // Uses the offset read before this move, so the first move away from zero still
                // reaches the WebView.
                if (floatValue > 0.0f) {
                    return true;
                }
            }
        } else {
            this.lastY = motionEvent.getY();
        }
        return false;
    }
}
