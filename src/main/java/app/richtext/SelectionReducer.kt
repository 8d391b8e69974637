package app.richtext

import kotlin.jvm.functions.Function3
import z4.Selection
import z4.TextRange

class SelectionReducer : Function3<String, String, Selection, Selection> {
    companion object {
        val SELECTION_REDUCER = SelectionReducer()
    }

    override fun invoke(current: String, input: String, selection: Selection): Selection {
        var range = selection.packedValue
        // More than one character inserted: collapse to a cursor moved by the added length
        if (input.length - current.length >= 2) {
            // The high 32 bits hold the selection start; for example, start 2 with "ab" becoming
            // "abcd" gives cursor 4
            val cursor = input.length + (range shr 32).toInt() - current.length
            range = TextRange.pack(cursor, cursor)
        }
        // Single-character inserts and all deletions return the selection unchanged
        return Selection(range)
    }
}
