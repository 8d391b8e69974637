/*
 * Android CountDownTimer with a fixed one-second interval. Each tick's remaining time is formatted
 * by formatDuration and handed to a callback, and finishing sends "00:00:00".
 */
package app.compose.ui;

import android.os.CountDownTimer;

import kotlin.jvm.functions.Function1;

public final class FormattedCountdownTimer extends CountDownTimer {

    public final Function1 onTickCallback;

    public FormattedCountdownTimer(long millisInFuture, Function1 onTickCallback) {
        super(millisInFuture, 1000L);
        this.onTickCallback = onTickCallback;
    }

    @Override
    public final void onFinish() {
        // A fixed zero string is sent because the last tick may still report time left.
        this.onTickCallback.invoke("00:00:00");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        String formatted = CountdownComposablesKt.formatDuration(millisUntilFinished);
        this.onTickCallback.invoke(formatted);
    }

}
