/*
 * Turns each regex match into a TokenResult that spans capture group 1. With a tag stack, it wraps
 * the group's text in a SpanTagHandler. With a span supplier, it builds a ListToken from the spans
 * that the supplier returns.
 */
package app.richtext

import app.drawing.content.TrimPathContents
import app.loyalty.FeatureHelper
import java.util.Stack
import java.util.regex.Matcher
import java.util.regex.Pattern
import vk.ListToken
import wk.TokenPatternBase
import wk.TokenResult

class MatchTokenizer : TokenPatternBase {
    // 0: data is a tag stack; 1: data supplies a list of spans
    val type: Int
    val data: Any

    constructor(styles: Stack<String>, pattern: Pattern) : super(pattern) {
        type = 0
        data = styles
    }

    constructor(spans: () -> List<Span>, pattern: Pattern) : super(pattern) {
        type = 1
        data = spans
    }

    override fun createToken(result: Matcher, mods: TrimPathContents, spec: FeatureHelper): TokenResult {
        return when (type) {
            0 -> {
                // Uses the group 1 text, or the whole match when group 1 did not take part.
                val text = result.group(1) ?: result.group()
                val stack = data as Stack<String>
                // The same stack object is passed to every handler this tokenizer creates.
                TokenResult(SpanTagHandler(text, stack), spec, result.start(1), result.end(1))
            }
            else -> {
                // The supplier is called again for each match, so the spans reflect their state at
                // that moment.
                val spans = (data as () -> List<Span>).invoke()
                TokenResult(ListToken(spans), spec, result.start(1), result.end(1))
            }
        }
    }
}
