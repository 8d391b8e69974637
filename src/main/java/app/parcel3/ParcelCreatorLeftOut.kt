// Left out of the build (build/left-out.txt): the first commit's lines that ParcelCreator.kt no longer holds (136
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ParcelCreator.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 71a02e37.
package app.parcel3
import app.ui2.ParcelReader
/**
 * Rebuilds one object from a parcel, with the record layout chosen by kind. Kind is fixed when the
 * creator is built and is checked again on every call. Kinds 0 to 23 each have their own branch,
 * and every branch walks a record the same way: a header that gives the end position, then tagged
 * fields until that position, then a closing check.
 */
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * The kind decides which field ids are understood and which reader each id uses. The same id
     * can mean different things from branch to branch: id 1 is a byte array in kind 0, a string in
     * kind 1 and an int in kind 2. A record must therefore be read with the kind that matches the
     * layout it was written in.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> {
            // validateObjectHeader consumes the record header and returns where this record's
            // fields stop. The loop compares that value with dataPosition(), so it is a position
            // in the parcel rather than a byte count.
            val endPosition = ParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < endPosition) {
                // Masking the tag with 0xFFFF keeps its low 16 bits as the field id, and toChar
                // makes it comparable with the Char literals below. For a tag of 0x000C0001 the
                // mask gives 1, so the byte array branch runs. The full tag, upper bits included,
                // is still passed to the reader or to skipUnknownField.
                when ((tag and 0xFFFF).toChar()) {
                    '\u0001' -> bytes = ParcelReader.createByteArray(parcel, tag)
                    else -> ParcelReader.skipUnknownField(parcel, tag)
                }
            }
            // ensureAtEnd receives the same endPosition that the header returned, so the check
            // covers exactly this record's span. Each pass of the loop must move dataPosition()
            // forward, through a field reader or skipUnknownField, for the loop to reach that
            // position.
            ParcelReader.ensureAtEnd(parcel, endPosition)
        }
        // Kind 1 holds two strings at ids 1 and 2. Any other id is skipped, so a record carrying
        // extra ids still reads.
        1 -> {
            val endPosition = ParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < endPosition) {
                when ((fieldTag and 0xFFFF).toChar()) {
                    '\u0001' -> tag = ParcelReader.createString(parcel, fieldTag)
                    '\u0002' -> label = ParcelReader.createString(parcel, fieldTag)
                    else -> ParcelReader.skipUnknownField(parcel, fieldTag)
                }
            }
            ParcelReader.ensureAtEnd(parcel, endPosition)
        }
        // Kind 2 mixes an int at id 1 with two nested records. Id 2 is built through
        // Credentials.CREATOR and id 3 through CheckoutViewModel.CREATOR, each by that creator's
        // own reading code.
        2 -> {
            val endPosition = ParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < endPosition) {
                when ((styleTag and 0xFFFF).toChar()) {
                    '\u0001' -> slot = ParcelReader.readInt(parcel, styleTag)
                    '\u0002' -> extras = ParcelReader.createParcelable(parcel, styleTag, Credentials.CREATOR)
                    '\u0003' -> config = ParcelReader.createParcelable(parcel, styleTag, CheckoutViewModel.CREATOR)
                    else -> ParcelReader.skipUnknownField(parcel, styleTag)
                }
            }
            ParcelReader.ensureAtEnd(parcel, endPosition)
        }
        // Kind 3 reads a nested record at id 1 through CounterHolder.CREATOR, then strings at ids
        // 2 and 3.
        3 -> {
            val endPosition = ParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < endPosition) {
                when ((refTag and 0xFFFF).toChar()) {
                    '\u0001' -> level = ParcelReader.createParcelable(parcel, refTag, CounterHolder.CREATOR)
                    '\u0002' -> reference = ParcelReader.createString(parcel, refTag)
                    '\u0003' -> overlay = ParcelReader.createString(parcel, refTag)
                    else -> ParcelReader.skipUnknownField(parcel, refTag)
                }
            }
            ParcelReader.ensureAtEnd(parcel, endPosition)
        }
        // Kind 4 knows a single id, 1, read as an int. Kinds 17, 18 and 23 share this one-int
        // layout and differ only in the field they assign.
        4 -> {
            val endPosition = ParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < endPosition) {
                when ((labelTag and 0xFFFF).toChar()) {
                    '\u0001' -> label = ParcelReader.readInt(parcel, labelTag)
                    else -> ParcelReader.skipUnknownField(parcel, labelTag)
                }
            }
            ParcelReader.ensureAtEnd(parcel, endPosition)
        }
        // Kind 5 reads one string array at id 1; every other id is skipped.
        5 -> {
            val endPosition = ParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < endPosition) {
                when ((startTag and 0xFFFF).toChar()) {
                    '\u0001' -> start = ParcelReader.createStringArray(parcel, startTag)
                    else -> ParcelReader.skipUnknownField(parcel, startTag)
                }
            }
            ParcelReader.ensureAtEnd(parcel, endPosition)
        }
        // Kind 6 reads a string at id 1, a long at id 2 and a string at id 3. Fields are taken in
        // whatever order the parcel holds them, and an id seen twice keeps the later value because
        // each assignment overwrites the last.
        6 -> {
            var endPosition = ParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < endPosition) {
                when ((dataTag and 0xFFFF).toChar()) {
                    '\u0001' -> code = ParcelReader.createString(parcel, dataTag)
                    '\u0002' -> value = ParcelReader.readLong(parcel, dataTag)
                    '\u0003' -> data = ParcelReader.createString(parcel, dataTag)
                    else -> ParcelReader.skipUnknownField(parcel, dataTag)
                }
            }
            ParcelReader.ensureAtEnd(parcel, endPosition)
        }
        // Kind 7 reads an int at id 1 and, at id 2, an array whose elements are each built by
        // Flow.CREATOR.
        7 -> {
            val endPosition = ParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < endPosition) {
                when ((flowTag and 0xFFFF).toChar()) {
                    '\u0001' -> version = ParcelReader.readInt(parcel, flowTag)
                    '\u0002' -> flows = ParcelReader.createTypedArray(parcel, flowTag, Flow.CREATOR)
                    else -> ParcelReader.skipUnknownField(parcel, flowTag)
                }
            }
            ParcelReader.ensureAtEnd(parcel, endPosition)
        }
        // Kind 8 reads one boolean at id 1.
        8 -> {
            val endPosition = ParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < endPosition) {
                when ((readyTag and 0xFFFF).toChar()) {
                    '\u0001' -> ready = ParcelReader.readBoolean(parcel, readyTag)
                    else -> ParcelReader.skipUnknownField(parcel, readyTag)
                }
            }
            ParcelReader.ensureAtEnd(parcel, endPosition)
        }
        // Kind 9 reads a boolean at id 1 and a byte array at id 2.
        9 -> {
            val endPosition = ParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < endPosition) {
                when ((objTag and 0xFFFF).toChar()) {
                    '\u0001' -> installments = ParcelReader.readBoolean(parcel, objTag)
                    '\u0002' -> obj = ParcelReader.createByteArray(parcel, objTag)
                    else -> ParcelReader.skipUnknownField(parcel, objTag)
                }
            }
            ParcelReader.ensureAtEnd(parcel, endPosition)
        }
        // Kind 10 reads two nested records through the same ActionInfo.CREATOR, at ids 1 and 4,
        // into two different fields. It also reads strings at ids 2 and 3 and a PendingIntent at
        // id 5.
        10 -> {
            val endPosition = ParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < endPosition) {
                when ((idTag and 0xFFFF).toChar()) {
                    '\u0001' -> flag = ParcelReader.createParcelable(parcel, idTag, ActionInfo.CREATOR)
                    '\u0002' -> id = ParcelReader.createString(parcel, idTag)
                    '\u0003' -> response = ParcelReader.createString(parcel, idTag)
                    '\u0004' -> delay = ParcelReader.createParcelable(parcel, idTag, ActionInfo.CREATOR)
                    '\u0005' -> duration = ParcelReader.createParcelable(parcel, idTag, PendingIntent.CREATOR)
                    else -> ParcelReader.skipUnknownField(parcel, idTag)
                }
            }
            ParcelReader.ensureAtEnd(parcel, endPosition)
        }
        // Kind 11 pairs a byte array at id 1 with a long at id 2.
        11 -> {
            val endPosition = ParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < endPosition) {
                when ((bytesTag and 0xFFFF).toChar()) {
                    '\u0001' -> value = ParcelReader.createByteArray(parcel, bytesTag)
                    '\u0002' -> timestamp = ParcelReader.readLong(parcel, bytesTag)
                    else -> ParcelReader.skipUnknownField(parcel, bytesTag)
                }
            }
            ParcelReader.ensureAtEnd(parcel, endPosition)
        }
        // Kind 12 reads an int at id 1, a string at id 2, a boolean at id 3 and another string at
        // id 4.
        12 -> {
            val endPosition = ParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < endPosition) {
                when ((nameTag and 0xFFFF).toChar()) {
                    '\u0001' -> title = ParcelReader.readInt(parcel, nameTag)
                    '\u0002' -> key = ParcelReader.createString(parcel, nameTag)
                    '\u0003' -> flag = ParcelReader.readBoolean(parcel, nameTag)
                    '\u0004' -> name = ParcelReader.createString(parcel, nameTag)
                    else -> ParcelReader.skipUnknownField(parcel, nameTag)
                }
            }
            ParcelReader.ensureAtEnd(parcel, endPosition)
        }
        // Kind 13 has eight ids, and the escape on its last id stands for 8. Ids 3 and 4 are both
        // built with Bitmap.CREATOR but go to separate fields. Ids 2, 5 and 6 are strings.
        13 -> {
            val endPosition = ParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < endPosition) {
                when ((metaTag and 0xFFFF).toChar()) {
                    '\u0001' -> message = ParcelReader.readInt(parcel, metaTag)
                    '\u0002' -> arg1 = ParcelReader.createString(parcel, metaTag)
                    '\u0003' -> image = ParcelReader.createParcelable(parcel, metaTag, Bitmap.CREATOR)
                    '\u0004' -> largeImage = ParcelReader.createParcelable(parcel, metaTag, Bitmap.CREATOR)
                    '\u0005' -> text = ParcelReader.createString(parcel, metaTag)
                    '\u0006' -> subtext = ParcelReader.createString(parcel, metaTag)
                    '\u0007' -> intent = ParcelReader.createParcelable(parcel, metaTag, PendingIntent.CREATOR)
                    '\b' -> card = ParcelReader.createParcelable(parcel, metaTag, Card2.CREATOR)
                    else -> ParcelReader.skipUnknownField(parcel, metaTag)
                }
            }
            ParcelReader.ensureAtEnd(parcel, endPosition)
        }
        // Kind 14 has nine ids, and its escapes stand for 8 and 9. Id 7 reads a single Bitmap,
        // while id 8 reads an array of them with the same creator. Ids 4 and 6 both read a
        // PendingIntent.
        14 -> {
            val endPosition = ParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < endPosition) {
                when ((userIdTag and 0xFFFF).toChar()) {
                    '\u0001' -> title = ParcelReader.createString(parcel, userIdTag)
                    '\u0002' -> subtitle = ParcelReader.createString(parcel, userIdTag)
                    '\u0003' -> token = ParcelReader.createString(parcel, userIdTag)
                    '\u0004' -> intent = ParcelReader.createParcelable(parcel, userIdTag, PendingIntent.CREATOR)
                    '\u0005' -> label = ParcelReader.createString(parcel, userIdTag)
                    '\u0006' -> secondIntent = ParcelReader.createParcelable(parcel, userIdTag, PendingIntent.CREATOR)
                    '\u0007' -> image = ParcelReader.createParcelable(parcel, userIdTag, Bitmap.CREATOR)
                    '\b' -> images = ParcelReader.createTypedArray(parcel, userIdTag, Bitmap.CREATOR)
                    '\t' -> metadata = ParcelReader.createParcelable(parcel, userIdTag, Metadata.CREATOR)
                    else -> ParcelReader.skipUnknownField(parcel, userIdTag)
                }
            }
            ParcelReader.ensureAtEnd(parcel, endPosition)
        }
        // Kind 15 reads an int at id 1, a boolean at id 2 and strings at ids 3 and 4. Ids 5 and 6
        // are nested records built through Preferences2.CREATOR and ItemDetails.CREATOR.
        15 -> {
            val endPosition = ParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < endPosition) {
                when ((metaTag and 0xFFFF).toChar()) {
                    '\u0001' -> start = ParcelReader.readInt(parcel, metaTag)
                    '\u0002' -> flag = ParcelReader.readBoolean(parcel, metaTag)
                    '\u0003' -> code = ParcelReader.createString(parcel, metaTag)
                    '\u0004' -> filter = ParcelReader.createString(parcel, metaTag)
                    '\u0005' -> preferences = ParcelReader.createParcelable(parcel, metaTag, Preferences2.CREATOR)
                    '\u0006' -> details = ParcelReader.createParcelable(parcel, metaTag, ItemDetails.CREATOR)
                    else -> ParcelReader.skipUnknownField(parcel, metaTag)
                }
            }
            ParcelReader.ensureAtEnd(parcel, endPosition)
        }
        // Kind 16 is made only of nested records, one at each of ids 1 to 3, built through the
        // Bridge, Extras and Style creators.
        16 -> {
            val endPosition = ParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < endPosition) {
                when ((styleTag and 0xFFFF).toChar()) {
                    '\u0001' -> bridge = ParcelReader.createParcelable(parcel, styleTag, Bridge.CREATOR)
                    '\u0002' -> extras = ParcelReader.createParcelable(parcel, styleTag, Extras.CREATOR)
                    '\u0003' -> style = ParcelReader.createParcelable(parcel, styleTag, Style.CREATOR)
                    else -> ParcelReader.skipUnknownField(parcel, styleTag)
                }
            }
            ParcelReader.ensureAtEnd(parcel, endPosition)
        }
        // Kind 17 reads one int at id 1, the same layout as kind 18 below.
        17 -> {
            val endPosition = ParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < endPosition) {
                when ((valueTag and 0xFFFF).toChar()) {
                    '\u0001' -> value = ParcelReader.readInt(parcel, valueTag)
                    else -> ParcelReader.skipUnknownField(parcel, valueTag)
                }
            }
            ParcelReader.ensureAtEnd(parcel, endPosition)
        }
        18 -> {
            val endPosition = ParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < endPosition) {
                when ((valTag and 0xFFFF).toChar()) {
                    '\u0001' -> value = ParcelReader.readInt(parcel, valTag)
                    else -> ParcelReader.skipUnknownField(parcel, valTag)
                }
            }
            ParcelReader.ensureAtEnd(parcel, endPosition)
        }
        // Kind 19 reads one byte array at id 1.
        19 -> {
            val endPosition = ParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < endPosition) {
                when ((activitiesTag and 0xFFFF).toChar()) {
                    '\u0001' -> activities = ParcelReader.createByteArray(parcel, activitiesTag)
                    else -> ParcelReader.skipUnknownField(parcel, activitiesTag)
                }
            }
            ParcelReader.ensureAtEnd(parcel, endPosition)
        }
        // Kind 20 handles only id 2, an array of Bitmaps. Id 1 falls to the else branch and is
        // skipped like any unknown id, so a record holding only an id 1 field assigns nothing.
        20 -> {
            val endPosition = ParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < endPosition) {
                when ((valueTag and 0xFFFF).toChar()) {
                    '\u0002' -> values = ParcelReader.createTypedArray(parcel, valueTag, Bitmap.CREATOR)
                    else -> ParcelReader.skipUnknownField(parcel, valueTag)
                }
            }
            ParcelReader.ensureAtEnd(parcel, endPosition)
        }
        // Kind 21 reads id 1 as a long, not an int, so a writer must put 8 bytes there.
        21 -> {
            val endPosition = ParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < endPosition) {
                when ((itemTag and 0xFFFF).toChar()) {
                    '\u0001' -> items = ParcelReader.readLong(parcel, itemTag)
                    else -> ParcelReader.skipUnknownField(parcel, itemTag)
                }
            }
            ParcelReader.ensureAtEnd(parcel, endPosition)
        }
        // Kind 22 reads at id 1 an array built element by element with ListEntry.CREATOR.
        22 -> {
            val endPosition = ParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < endPosition) {
                when ((itemTag and 0xFFFF).toChar()) {
                    '\u0001' -> messages = ParcelReader.createTypedArray(parcel, itemTag, ListEntry.CREATOR)
                    else -> ParcelReader.skipUnknownField(parcel, itemTag)
                }
            }
            ParcelReader.ensureAtEnd(parcel, endPosition)
        }
        // Kind 23 reads one int at id 1.
        23 -> {
            val endPosition = ParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < endPosition) {
                when ((param and 0xFFFF).toChar()) {
                    '\u0001' -> state = ParcelReader.readInt(parcel, param)
                    else -> ParcelReader.skipUnknownField(parcel, param)
                }
            }
            ParcelReader.ensureAtEnd(parcel, endPosition)
        }
    }
}
