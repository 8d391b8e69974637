/*
 * Appends its fixed text to the builder it is handed, covered by the top clickable span popped
 * from the shared stack, so each call consumes one span.
 */
package app.richtext;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import java.util.Stack;

import app.diagnostics2.FlagSource;
import html.TagHandler;

public final class SpanTagHandler extends TagHandler {
    public final /* synthetic */ String text;
    public final /* synthetic */ Stack spans;

    @Override
    public final void handleTag(SpannableStringBuilder p1, FlagSource p2) {
        Stack spans = this.spans;
        // An empty stack yields a null span here instead of throwing EmptyStackException.
        ClickableSpan span = spans.empty() ? null : (ClickableSpan) spans.pop();
        String text = this.text;
        SpannableString spannableText = new SpannableString(text);
        // The span covers the whole text; inclusive-exclusive means text inserted at its start
        // joins the span, but text inserted at its end does not.
        spannableText.setSpan(span, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        p1.append(spannableText);
    }

    public SpanTagHandler(String text, Stack spans) {
        super(null);
        this.text = text;
        this.spans = spans;
    }
}
