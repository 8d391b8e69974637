/*
 * Masks text as it is typed. onTextChanged computes the masked text into lastText, and
 * afterTextChanged replaces the editable's content with it. The updating flag stops the callbacks
 * fired by clear and insert from reprocessing the text.
 */
package app.ui.datemask

import android.text.Editable
import android.text.TextWatcher
import java.util.Locale

// Keeps only the typed digits and formats them as a month/year date.
class DateMaskWatcher : TextWatcher {
    var lastText: String? = null

    var updating = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.toString() != lastText && !updating) {
            var str = s.toString().replace("\\D".toRegex(), "")
            when {
                str.length <= 2 -> {
                    // A lone digit 2–9 cannot start a valid two-digit month, so "5" becomes "05".
                    if (str.length == 1 && str.toInt() in 2..9) {
                        str = "0$str"
                    } else if (str.length == 2 && str.toInt() > 12) {
                        str = str.substring(0, 1)
                    }
                }

                else -> {
                    // Six digits is the limit: two for the month and four for the year.
                    str = if (str.length > 6) str.substring(0, 6) else str
                    str = when {
                        // Five digits are split as "05202" → "05/202" without checking the year.
                        str.length == 5 -> {
                            String.format(Locale.FRANCE, "%s/%s", str.substring(0, 2), str.substring(2))
                        }

                        else -> {
                            // Reached with 3, 4 or 6 digits; a four-digit year is not checked.
                            var date = str.substring(0, 2)
                            var year = str.substring(2)
                            val yearValue = year.toInt()
                            // A first year digit other than 1 or 2 is dropped: "053" → "05/".
                            if (year.length == 1 && (yearValue in 3..9 || yearValue == 0)) {
                                year = ""
                            } else if (year.length == 2 && yearValue !in 19..20) {
                                year = year.substring(0, 1)
                            }
                            date += year
                            String.format(Locale.FRANCE, "%s/%s", date.substring(0, 2), date.substring(2))
                        }
                    }
                }
            }
            lastText = str
        }
    }

    override fun afterTextChanged(s: Editable) {
        if (updating) return
        updating = true
        s.clear()
        // lastText stays null until the first change has been processed, so nothing is inserted
        // before then.
        lastText?.let { s.insert(0, it) }
        updating = false
    }
}
