/*
 * Listener run on each primary clipboard change. It reads the current text through
 * ExclusivityRewardComposables.readClipboardText and reports to callback whether that text equals
 * expectedText.
 */
package app.exclusivity.reward;

import android.content.ClipboardManager;

import kotlin.jvm.functions.Function1;

public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final Function1 callback;
    public final ClipboardManager clipboardManager;
    public final String expectedText;

    public ClipboardChangeListener(final Function1 callback, final ClipboardManager clipboardManager, final String expectedText) {
        this.callback = callback;
        this.clipboardManager = clipboardManager;
        this.expectedText = expectedText;
    }

    @Override  // android.content.ClipboardManager$OnPrimaryClipChangedListener
    public final void onPrimaryClipChanged() {
        // String.equals is exact and case-sensitive, so extra whitespace or a different case
        // reports false.
        boolean z = ExclusivityRewardComposables.readClipboardText(this.clipboardManager).equals(this.expectedText);
        this.callback.invoke(Boolean.valueOf(z));
    }
}
