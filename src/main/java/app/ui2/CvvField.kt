/*
 * Draws a CVV entry field through TextInputField, skipping its body when the composer reports
 * nothing changed and remembering one formatter across recompositions. Also checks a version
 * string against a pattern made of "**", "&&" or "||" lists, a single comparison, or an exact
 * version.
 */
package app.ui2

import com.md.mcdonalds.gomcdo.R
import app.ui.components.TextInputField
import payment.card.CardInputSanitizer
import payment.card.ComposeBlock

fun CvvTextField(
    text: String,
    onValueChanged: (String) -> Unit,
    modifier: p3.r_2?,
    composer: a3.s?,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as a3.y_2
    composerImpl.a0(-839786568)
    // Each argument adds one of two bits: text gives 4 when g reports a change and 2 otherwise,
    // onValueChanged gives 32 or 16; with changed 0 and both reported as changed, dirty is 36.
    val dirty = changed or (if (composerImpl.g(text)) 4 else 2) or (if (composerImpl.i(onValueChanged)) 32 else 16)
    var resolvedModifier = modifier
    // Bit 4 of defaults means the caller left modifier out, which adds 384; otherwise it adds 256
    // or 128 as for the other arguments, so 36 becomes 420 when the default applies.
    val changedFlags = dirty or (defaults and 4).let { if (it == 0) if (composerImpl.g(modifier)) 256 else 128 else 384 }
    if (composerImpl.P(changedFlags and 1, changedFlags and 147 != 146)) {
        if ((defaults and 4) != 0) {
            resolvedModifier = p3.p_2.b
        }
        val taggedModifier = p4.i0_2.m(resolvedModifier, "CVV")
        val hint = bn.q7_2.e(composerImpl, R.string.cvv_talkback_rules)
        val label = bn.q7_2.e(composerImpl, R.string.cvv)
        // Keeps the same formatter reference across recompositions
        var formatter = composerImpl.M()
        if (formatter === a3.r_2.a) {
            val reference = CardInputSanitizer::formatCardCVV
            composerImpl.j0(reference)
            formatter = reference
        }
        TextInputField(
            text,
            label,
            onValueChanged,
            taggedModifier,
            formatter as (String) -> String,
            null,
            9,
            0,
            1,
            3,
            hint,
            true,
            false,
            null,
            null,
            false,
            false,
            null,
            null,
            null,
            composerImpl,
            (changedFlags and 0xe) or 0x36180000 or ((changedFlags shl 3) and 0x380),
            48,
            1044640
        )
    } else {
        composerImpl.S()
    }
    // Lets the scope call this function again on recomposition
    val s = composerImpl.s()
    s?.d = ComposeBlock(text, onValueChanged, resolvedModifier, changed, defaults)
}


/**
 * Checks [version] against [pattern]: "**" matches everything, parts joined by "&&" must all
 * match, parts joined by "||" need one match.
 */
fun matchesPattern(pattern: String, version: String): Boolean {
    if (pattern.equals("**")) return true

    // "&&" is checked first, so a pattern holding both operators is split only on "&&", and each
    // part may still contain "||" when it reaches matchesConstraint.
    return if (pattern.contains("&&")) {
        val parts = pattern.split("&&").map { it.trim() }
        parts.isEmpty() || parts.all { matchesConstraint(it, version) }
    } else {
        if (pattern.contains("||")) {
            val parts = pattern.split("||").map { it.trim() }
            parts.any { matchesConstraint(it, version) }
        } else if (pattern.contains(">") || pattern.contains("<")) {
            matchesConstraint(pattern, version)
        } else {
            // Without comparison operators the two parsed versions must be equal; the result is
            // saved before both are released, so releasing them cannot change it.
            val patternVersion = parseVersion(pattern.trim())
            val targetVersion = parseVersion(version.trim())
            val meetsRequirements = patternVersion == targetVersion
            releaseVersion(patternVersion)
            releaseVersion(targetVersion)
            meetsRequirements
        }
    }
}
