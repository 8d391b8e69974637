package app.text2

import android.graphics.Typeface
import android.text.style.StyleSpan
import app.drawing.content.TrimPathContents
import app.loyalty.FeatureHelper
import java.util.regex.Matcher
import java.util.regex.Pattern
import vk.ActionInfo
import wk.AncvErrorCode
import wk.CoordinatesDto

/**
 * spanType 0, 1 and 2 are handled specially; any other value yields the whole match.
 */
class PatternSpanRule(
  pattern: Pattern,
  private val spanType: Int
) : CoordinatesDto(pattern) {

  override fun match(inspectionSource: CharSequence, inputString: String?, filter: FeatureHelper?): Matcher? {
    // A null inputString skips this check and falls through to the normal match.
    if (spanType == 2) {
      // New lines only match when the given string, if any, contains one.
      if (inputString?.contains('\n') == false) return null
    }

    return super.match(inspectionSource, inputString, filter)
  }

  override fun buildToken(
    matcher: Matcher,
    input: TrimPathContents?,
    rootRule: FeatureHelper?
  ): AncvErrorCode {
    return when (spanType) {
      // Throws if group 1 did not take part in the match.
      0 ->
        // Returns the text of the first group.
        AncvErrorCode(ActionInfo(matcher.group(1)!!), rootRule)
      1 -> {
        // Italic span over the second group, or over the first one when the second is empty.
        val (innerTextStart, innerTextEnd) = if (matcher.group(2)
            .isNullOrEmpty()
        ) {
          matcher.start(1) to matcher.end(1)
        } else {
          matcher.start(2) to matcher.end(2)
        }
        // The span covers only the inner offsets picked above, not the whole match.
        AncvErrorCode(ActionInfo(arrayListOf<Any>(StyleSpan(Typeface.ITALIC))), rootRule, innerTextStart, innerTextEnd)
      }
      2 ->
        // Returns the new line.
        AncvErrorCode(ActionInfo("\n"), rootRule)
      else ->
        // Returns the whole match.
        AncvErrorCode(ActionInfo(matcher.group()), rootRule)
    }
  }
}
