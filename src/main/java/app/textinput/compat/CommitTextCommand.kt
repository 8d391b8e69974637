/*
 * Writes committed text into an editing buffer, replacing one of two ranges, then moves the
 * buffer's cursor relative to the inserted text. newCursorPosition follows a split convention:
 * positive values count from the end of the insertion, zero or negative from its start. Equality
 * and hashing look only at the plain text and newCursorPosition, so two commands differing only in
 * annotations are equal.
 */
package app.textinput.compat

import app.core.AnnotatedString
import app.text.TextBuffer
import com.google.android.material.datepicker.l

class CommitTextCommand(
    val annotatedText: AnnotatedString,
    val newCursorPosition: Int,
) : EditCommand {
    constructor(text: String, newCursorPosition: Int) : this(
        AnnotatedString(
            text,
        ),
        newCursorPosition,
    )

    override fun applyTo(buffer: l) {
        val compositionStart = buffer.d
        val text = annotatedText.text
        // A buffer.d of -1 selects the range buffer.b to buffer.c; any other value replaces from
        // buffer.d to buffer.e.
        if (compositionStart != -1) {
            buffer.d(compositionStart, text, buffer.e)
        } else {
            buffer.d(buffer.b, text, buffer.c)
        }
        // Cursor after the replacement, or -1 when a range is selected
        val cursor = buffer.c.let { selectionEnd ->
            if (buffer.b == selectionEnd) selectionEnd else -1
        }
        // Worked case: cursor 5 with newCursorPosition 1 gives 5; with text "abc" and
        // newCursorPosition 0 gives 5 - 3 = 2; any result is then clamped to 0 through the length
        // of buffer.f.
        val newCursor =
            if (newCursorPosition > 0) {
                cursor + newCursorPosition - 1
            } else {
                cursor + newCursorPosition - annotatedText.text.length
            }.coerceIn(0, (buffer.f as TextBuffer).length())
        buffer.f(newCursor, newCursor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommitTextCommand) return false
        if (annotatedText.text != other.annotatedText.text) return false
        if (newCursorPosition != other.newCursorPosition) return false
        return true
    }

    /**
     * Built from the same two fields equals compares, so equal commands hash alike.
     */
    override fun hashCode(): Int {
        var result = annotatedText.text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String {
        return "CommitTextCommand(text='${annotatedText.text}', newCursorPosition=$newCursorPosition)"
    }
}
