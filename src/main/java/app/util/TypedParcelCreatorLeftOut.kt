// Left out of the build (build/left-out.txt): the first commit's lines that the built TypedParcelCreator.kt no
// longer holds (476 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of TypedParcelCreator.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: c2a7e6f9,
// b675b2da, 58f217b3, 3dfaced0.
// What was dropped, and the proof: app.util.TypedParcelCreator is an R8-merged parcel creator. Kinds 0-2 are Play
// services measurement parcels; 13-28 and the else branch are Play services safe-parcel creators whose only
// creators are the app/parcel3 copies (repeats, not built), so they count as created nowhere. Kind 3 creates an
// ls.TimeRange of two longs, a parcel class that exists nowhere, and no project file creates the kind.
package app.util
import app.ui2.ParcelReader
import app.ui2.ParcelWriter
import android.accounts.Account
import fr.rallelix.mcdplus.data.product.ProductCategoryStore.ProductCategoryStoreKey
import ls.TimeRange
import app.parcel3.AccountHolder
import app.parcel3.Banner2
import app.parcel3.Card
import app.parcel3.CardGroup
import app.parcel3.CardHeader
import app.parcel3.CardItem
import app.parcel3.CardList
import app.parcel3.Code
import app.parcel3.Contact
import app.parcel3.Credentials
import app.parcel3.Flags
import app.parcel3.Item
import app.parcel3.Link
import app.parcel3.Metadata
import app.parcel3.Page
import app.parcel3.Payload
import app.parcel3.Reminder
import app.parcel3.Settings2
import app.parcel3.Summary
import app.parcel3.Tile
import app.parcel3.Tray
import app.parcel3.Wrapper
class TypedParcelCreator(@JvmField val type: Int) : Parcelable.Creator<Any> {
  /**
   * Every case except 3 follows the same steps. readHeader returns the position where this
   * object's data ends. The loop then reads one header int per field and branches on its id, and
   * finishHeader is called with that end before the object is built. A field that never appears
   * keeps the default declared before the loop, so any field may be left out of a parcel. An id
   * with no branch goes to skipUnknown, so an extra field does not stop the others from being
   * read.
   */
  override fun createFromParcel(source: Parcel): Any? = when (type) {
    0 -> source.run {
      val end = ParcelReader.readHeader(this)
      var field1: ArrayList<Entry>? = null
      // The loop stops at the end position from readHeader, not at the end of the parcel, so data
      // written after this object stays unread for the caller.
      while (dataPosition() < end) {
        val value = readInt()
        // Only the low 16 bits select the branch. For example, a header int of 0x00040003 masks to
        // 3. The whole unmasked int is what each ParcelReader call receives along with the parcel.
        when (value and 0xFFFF) {
          // With no id 1 in the parcel, field1 stays null and EntryList is built with null rather
          // than an empty list.
          1 -> field1 = ParcelReader.readTypedList(this, value, Entry.CREATOR)
          else -> ParcelReader.skipUnknown(this, value)
        }
      }
      ParcelReader.finishHeader(this, end)
      EntryList(field1)
    }
    // This layout is the one written by the companion's writeToParcel below, id for id.
    1 -> source.run {
      val end = ParcelReader.readHeader(this)
      var field1 = 0
      var field2: String? = null
      var field3 = 0L
      // field4, field5 and field8 are nullable boxes, so "not sent" stays distinct from zero. Only
      // the primitive fields 1 and 3 fall back to 0.
      var field4: Long? = null
      var field5: Float? = null
      var field6: String? = null
      var field7: String? = null
      var field8: Double? = null
      while (dataPosition() < end) {
        val value = readInt()
        when (value and 0xFFFF) {
          1 -> field1 = ParcelReader.readInt(this, value)
          2 -> field2 = ParcelReader.readString(this, value)
          3 -> field3 = ParcelReader.readLong(this, value)
          // An optional long is read by hand. A size of 0 means null. Any other size must pass
          // checkSize against 8 before the raw long is read.
          4 -> {
            val size = ParcelReader.readSize(this, value)
            if (size == 0) {
              field4 = null
            } else {
              ParcelReader.checkSize(this, size, 8)
              field4 = readLong()
            }
          }
          // The companion writer never writes id 5, so an entry that goes through writeToParcel
          // and back always has a null field5.
          5 -> field5 = ParcelReader.readFloat(this, value)
          6 -> field6 = ParcelReader.readString(this, value)
          7 -> field7 = ParcelReader.readString(this, value)
          // This is the same optional pattern as id 4, but for a double: a size of 0 gives null,
          // otherwise the size is checked against 8 bytes.
          8 -> {
            val size = ParcelReader.readSize(this, value)
            if (size == 0) {
              field8 = null
            } else {
              ParcelReader.checkSize(this, size, 8)
              field8 = readDouble()
            }
          }
          else -> ParcelReader.skipUnknown(this, value)
        }
      }
      ParcelReader.finishHeader(this, end)
      // The constructor takes the fields in id order, 1 through 8, so the position of each
      // argument matters.
      UserPropertyEntry(field1, field2, field3, field4, field5, field6, field7, field8)
    }
    // This case reads 31 fields with ids from 2 to 38. Ids 1, 13, 17, 19, 20, 24 and 33 have no
    // branch and are skipped.
    2 -> source.run {
      val end = ParcelReader.readHeader(this)
      var field1: String? = null
      var field2: String? = null
      var field3: String? = null
      var field4: String? = null
      var field5 = 0L
      var field6 = 0L
      var field7: String? = null
      // Not every default is zero or null. field8 and field14 default to true, field10 to
      // -2147483648L and field24 to 100. field19, field20, field25 and field29 default to an empty
      // string instead of null. Each default survives whenever its id is absent.
      var field8 = true
      var field9 = false
      var field10 = -2147483648L
      var field11: String? = null
      var field12 = 0L
      var field13 = 0
      var field14 = true
      var field15 = false
      var field16: Boolean? = null
      var field17 = 0L
      var field18: ArrayList<String>? = null
      var field19: String? = ""
      var field20: String? = ""
      var field21: String? = null
      var field22 = false
      var field23 = 0L
      var field24 = 100
      var field25: String? = ""
      var field26 = 0
      var field27 = 0L
      var field28: String? = null
      var field29: String? = ""
      var field30 = 0L
      var field31 = 0
      while (dataPosition() < end) {
        val value = readInt()
        when (value and 0xFFFF) {
          2 -> field1 = ParcelReader.readString(this, value)
          3 -> field2 = ParcelReader.readString(this, value)
          4 -> field3 = ParcelReader.readString(this, value)
          5 -> field4 = ParcelReader.readString(this, value)
          6 -> field5 = ParcelReader.readLong(this, value)
          7 -> field6 = ParcelReader.readLong(this, value)
          8 -> field7 = ParcelReader.readString(this, value)
          9 -> field8 = ParcelReader.readBoolean(this, value)
          10 -> field9 = ParcelReader.readBoolean(this, value)
          11 -> field10 = ParcelReader.readLong(this, value)
          12 -> field11 = ParcelReader.readString(this, value)
          14 -> field12 = ParcelReader.readLong(this, value)
          15 -> field13 = ParcelReader.readInt(this, value)
          16 -> field14 = ParcelReader.readBoolean(this, value)
          18 -> field15 = ParcelReader.readBoolean(this, value)
          // The optional boolean is stored as a 4-byte int. A size of 0 gives null, and otherwise
          // any non-zero int reads as true.
          21 -> {
            val size = ParcelReader.readSize(this, value)
            if (size == 0) {
              field16 = null
            } else {
              ParcelReader.checkSize(this, size, 4)
              field16 = readInt() != 0
            }
          }
          22 -> field17 = ParcelReader.readLong(this, value)
          23 -> field18 = ParcelReader.readStringList(this, value)
          25 -> field19 = ParcelReader.readString(this, value)
          26 -> field20 = ParcelReader.readString(this, value)
          27 -> field21 = ParcelReader.readString(this, value)
          28 -> field22 = ParcelReader.readBoolean(this, value)
          29 -> field23 = ParcelReader.readLong(this, value)
          30 -> field24 = ParcelReader.readInt(this, value)
          31 -> field25 = ParcelReader.readString(this, value)
          32 -> field26 = ParcelReader.readInt(this, value)
          34 -> field27 = ParcelReader.readLong(this, value)
          35 -> field28 = ParcelReader.readString(this, value)
          36 -> field29 = ParcelReader.readString(this, value)
          37 -> field30 = ParcelReader.readLong(this, value)
          38 -> field31 = ParcelReader.readInt(this, value)
          else -> ParcelReader.skipUnknown(this, value)
        }
      }
      ParcelReader.finishHeader(this, end)
      // All 31 values are passed by position in field order, so adding or removing a field means
      // changing this call in step.
      CatalogEvent(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31)
    }
    // This case has no header and no field ids. Two raw longs are read back to back and passed in
    // that order, so the writer must put them in the same order. Nothing is skipped or checked.
    3 -> TimeRange(source.readLong(), source.readLong())
    // The cards come from id 2. Id 1 has no branch here and is skipped.
    13 -> source.run {
      val end = ParcelReader.readHeader(this)
      var field1: Array<Card>? = null
      while (dataPosition() < end) {
        val value = readInt()
        when (value and 0xFFFF) {
          2 -> field1 = ParcelReader.readTypedArray(this, value, Card.CREATOR)
          else -> ParcelReader.skipUnknown(this, value)
        }
      }
      ParcelReader.finishHeader(this, end)
      // From this case on, each object is built with its no-argument constructor, and the read
      // values are then assigned to its properties.
      CardGroup().apply {
        this.cards = field1
      }
    }
    // A missing id 2 leaves count at 0, even when tiles were read from id 1.
    14 -> source.run {
      val end = ParcelReader.readHeader(this)
      var field1: Array<Tile>? = null
      var field2 = 0
      while (dataPosition() < end) {
        val value = readInt()
        when (value and 0xFFFF) {
          1 -> field1 = ParcelReader.readTypedArray(this, value, Tile.CREATOR)
          2 -> field2 = ParcelReader.readInt(this, value)
          else -> ParcelReader.skipUnknown(this, value)
        }
      }
      ParcelReader.finishHeader(this, end)
      Tray().apply {
        this.tiles = field1
        this.count = field2
      }
    }
    // There is no variable for id 3, so that id falls through to skipUnknown. The data goes into
    // field4 from id 4.
    15 -> source.run {
      val end = ParcelReader.readHeader(this)
      var field1 = 0
      var field2: PendingIntent? = null
      var field4: Array<ByteArray?>? = null
      while (dataPosition() < end) {
        val value = readInt()
        when (value and 0xFFFF) {
          1 -> field1 = ParcelReader.readInt(this, value)
          2 -> field2 = ParcelReader.readParcelable(this, value, PendingIntent.CREATOR)
          // Id 4 has its own layout. After the size comes an element count, then that many byte
          // arrays, each read by Parcel.createByteArray.
          4 -> {
            val size = ParcelReader.readSize(this, value)
            // The start is recorded before the count is read, so the jump below can be measured
            // from the start of the field's data.
            val start = dataPosition()
            if (size == 0) {
              field4 = null
            } else {
              // the field holds an element count followed by that many byte arrays
              val count = readInt()
              // The array has exactly count slots and is declared to hold nulls, so any element
              // the parcel gives as null is kept as null.
              field4 = arrayOfNulls<ByteArray?>(count).apply {
                for (index in 0 until count) {
                  this[index] = source.createByteArray()
                }
              }
              // The position is set to the end of the field, whatever the byte arrays consumed, so
              // the next header int is read at the right place. For example, start 100 with size
              // 40 resumes at 140.
              setDataPosition(start + size)
            }
          }
          else -> ParcelReader.skipUnknown(this, value)
        }
      }
      ParcelReader.finishHeader(this, end)
      Reminder().apply {
        this.index = field1
        this.intent = field2
        this.data = field4
      }
    }
    // Payload is read through its own CREATOR, nested inside this object's data.
    16 -> source.run {
      val end = ParcelReader.readHeader(this)
      var field1: Payload? = null
      while (dataPosition() < end) {
        val value = readInt()
        when (value and 0xFFFF) {
          1 -> field1 = ParcelReader.readParcelable(this, value, Payload.CREATOR)
          else -> ParcelReader.skipUnknown(this, value)
        }
      }
      ParcelReader.finishHeader(this, end)
      Wrapper().apply {
        this.payload = field1
      }
    }
    // An absent id 1 leaves cards null.
    17 -> source.run {
      val end = ParcelReader.readHeader(this)
      var field1: Array<CardItem>? = null
      while (dataPosition() < end) {
        val value = readInt()
        when (value and 0xFFFF) {
          1 -> field1 = ParcelReader.readTypedArray(this, value, CardItem.CREATOR)
          else -> ParcelReader.skipUnknown(this, value)
        }
      }
      ParcelReader.finishHeader(this, end)
      CardList().apply {
        cards = field1
      }
    }
    // Ids 2 and 3 are both bitmaps. Id 2 becomes background and id 3 becomes foreground, so their
    // order on the writing side decides which is which.
    18 -> source.run {
      val end = ParcelReader.readHeader(this)
      var field1: Array<Banner2>? = null
      var field2: Bitmap? = null
      var field3: Bitmap? = null
      var field4: Array<Item>? = null
      while (dataPosition() < end) {
        val value = readInt()
        when (value and 0xFFFF) {
          1 -> field1 = ParcelReader.readTypedArray(this, value, Banner2.CREATOR)
          2 -> field2 = ParcelReader.readParcelable(this, value, Bitmap.CREATOR)
          3 -> field3 = ParcelReader.readParcelable(this, value, Bitmap.CREATOR)
          4 -> field4 = ParcelReader.readTypedArray(this, value, Item.CREATOR)
          else -> ParcelReader.skipUnknown(this, value)
        }
      }
      ParcelReader.finishHeader(this, end)
      Page().apply {
        this.cards = field1
        background = field2
        foreground = field3
        pages = field4
      }
    }
    // Id 1 gives the enabled flag, which is false when absent, and id 2 gives an int array, which
    // is null when absent.
    19 -> source.run {
      val end = ParcelReader.readHeader(this)
      var field1 = false
      var field2: IntArray? = null
      while (dataPosition() < end) {
        val value = readInt()
        when (value and 0xFFFF) {
          1 -> field1 = ParcelReader.readBoolean(this, value)
          2 -> field2 = ParcelReader.readIntArray(this, value)
          else -> ParcelReader.skipUnknown(this, value)
        }
      }
      ParcelReader.finishHeader(this, end)
      Flags().apply {
        enabled = field1
        values = field2
      }
    }
    // Both strings default to null when their ids are missing.
    20 -> source.run {
      val end = ParcelReader.readHeader(this)
      var field1: String? = null
      var field2: String? = null
      while (dataPosition() < end) {
        val value = readInt()
        when (value and 0xFFFF) {
          1 -> field1 = ParcelReader.readString(this, value)
          2 -> field2 = ParcelReader.readString(this, value)
          else -> ParcelReader.skipUnknown(this, value)
        }
      }
      ParcelReader.finishHeader(this, end)
      Credentials().apply {
        key = field1
        this.value = field2
      }
    }
    // The Account is read through the platform's Account.CREATOR.
    21 -> source.run {
      val end = ParcelReader.readHeader(this)
      var field1: Account? = null
      while (dataPosition() < end) {
        val value = readInt()
        when (value and 0xFFFF) {
          1 -> field1 = ParcelReader.readParcelable(this, value, Account.CREATOR)
          else -> ParcelReader.skipUnknown(this, value)
        }
      }
      ParcelReader.finishHeader(this, end)
      AccountHolder().apply {
        account = field1
      }
    }
    // The three strings map, in id order, to name, url and type.
    22 -> source.run {
      val end = ParcelReader.readHeader(this)
      var field1: String? = null
      var field2: String? = null
      var field3: String? = null
      while (dataPosition() < end) {
        val value = readInt()
        when (value and 0xFFFF) {
          1 -> field1 = ParcelReader.readString(this, value)
          2 -> field2 = ParcelReader.readString(this, value)
          3 -> field3 = ParcelReader.readString(this, value)
          else -> ParcelReader.skipUnknown(this, value)
        }
      }
      ParcelReader.finishHeader(this, end)
      Link().apply {
        name = field1
        url = field2
        type = field3
      }
    }
    // The nested Metadata from id 4 is stored in the address property.
    23 -> source.run {
      val end = ParcelReader.readHeader(this)
      var field1: String? = null
      var field2: String? = null
      var field3: String? = null
      var field4: Metadata? = null
      while (dataPosition() < end) {
        val value = readInt()
        when (value and 0xFFFF) {
          1 -> field1 = ParcelReader.readString(this, value)
          2 -> field2 = ParcelReader.readString(this, value)
          3 -> field3 = ParcelReader.readString(this, value)
          4 -> field4 = ParcelReader.readParcelable(this, value, Metadata.CREATOR)
          else -> ParcelReader.skipUnknown(this, value)
        }
      }
      ParcelReader.finishHeader(this, end)
      Contact().apply {
        name = field1
        email = field2
        phone = field3
        address = field4
      }
    }
    // field10 defaults to 14343392 and keeps that value whenever id 10 is not in the parcel.
    // Summary takes all ten fields by position.
    24 -> source.run {
      val end = ParcelReader.readHeader(this)
      var field1: Code? = null
      var field2: String? = null
      var field3: String? = null
      var field4: String? = null
      var field5: Bitmap? = null
      var field6: String? = null
      var field7: PendingIntent? = null
      var field8: String? = null
      var field9: Bitmap? = null
      var field10 = 14343392
      while (dataPosition() < end) {
        val value = readInt()
        when (value and 0xFFFF) {
          1 -> field1 = ParcelReader.readParcelable(this, value, Code.CREATOR)
          2 -> field2 = ParcelReader.readString(this, value)
          3 -> field3 = ParcelReader.readString(this, value)
          4 -> field4 = ParcelReader.readString(this, value)
          5 -> field5 = ParcelReader.readParcelable(this, value, Bitmap.CREATOR)
          6 -> field6 = ParcelReader.readString(this, value)
          7 -> field7 = ParcelReader.readParcelable(this, value, PendingIntent.CREATOR)
          8 -> field8 = ParcelReader.readString(this, value)
          9 -> field9 = ParcelReader.readParcelable(this, value, Bitmap.CREATOR)
          10 -> field10 = ParcelReader.readInt(this, value)
          else -> ParcelReader.skipUnknown(this, value)
        }
      }
      ParcelReader.finishHeader(this, end)
      Summary(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10)
    }
    // The same Code type is also read nested, through Code.CREATOR, as id 1 of the Summary case
    // above.
    25 -> source.run {
      val end = ParcelReader.readHeader(this)
      var field1 = 0
      while (dataPosition() < end) {
        val value = readInt()
        when (value and 0xFFFF) {
          1 -> field1 = ParcelReader.readInt(this, value)
          else -> ParcelReader.skipUnknown(this, value)
        }
      }
      ParcelReader.finishHeader(this, end)
      Code().apply {
        code = field1
      }
    }
    // Id 4 is read as a single byte array, and level defaults to 0 when absent.
    26 -> source.run {
      val end = ParcelReader.readHeader(this)
      var field1: String? = null
      var field2: String? = null
      var field3 = false
      var field4: ByteArray? = null
      var field5 = 0
      while (dataPosition() < end) {
        val value = readInt()
        when (value and 0xFFFF) {
          1 -> field1 = ParcelReader.readString(this, value)
          2 -> field2 = ParcelReader.readString(this, value)
          3 -> field3 = ParcelReader.readBoolean(this, value)
          4 -> field4 = ParcelReader.readByteArray(this, value)
          5 -> field5 = ParcelReader.readInt(this, value)
          else -> ParcelReader.skipUnknown(this, value)
        }
      }
      ParcelReader.finishHeader(this, end)
      Settings2().apply {
        name = field1
        type = field2
        enabled = field3
        payload = field4
        level = field5
      }
    }
    // The header is read through CardHeader.CREATOR as a nested parcelable, and the bitmap comes
    // from id 2.
    27 -> source.run {
      val end = ParcelReader.readHeader(this)
      var field1: CardHeader? = null
      var field2: Bitmap? = null
      while (dataPosition() < end) {
        val value = readInt()
        when (value and 0xFFFF) {
          1 -> field1 = ParcelReader.readParcelable(this, value, CardHeader.CREATOR)
          2 -> field2 = ParcelReader.readParcelable(this, value, Bitmap.CREATOR)
          else -> ParcelReader.skipUnknown(this, value)
        }
      }
      ParcelReader.finishHeader(this, end)
      Card().apply {
        this.header = field1
        bitmap = field2
      }
    }
    // position defaults to 0 and title to null when their ids are missing.
    28 -> source.run {
      val end = ParcelReader.readHeader(this)
      var field1 = 0
      var field2: String? = null
      while (dataPosition() < end) {
        val value = readInt()
        when (value and 0xFFFF) {
          1 -> field1 = ParcelReader.readInt(this, value)
          2 -> field2 = ParcelReader.readString(this, value)
          else -> ParcelReader.skipUnknown(this, value)
        }
      }
      ParcelReader.finishHeader(this, end)
      CardHeader().apply {
        position = field1
        title = field2
      }
    }
    else -> source.run {
      // This branch serves type 29 and every other unlisted type, always building a Tile.
      val end = ParcelReader.readHeader(this)
      var field1 = 0
      var field2: String? = null
      var field3: Bitmap? = null
      var field4: String? = null
      var field5: String? = null
      var field6: String? = null
      var field7: Bitmap? = null
      var field8: PendingIntent? = null
      var field9 = 0
      while (dataPosition() < end) {
        val value = readInt()
        when (value and 0xFFFF) {
          1 -> field1 = ParcelReader.readInt(this, value)
          2 -> field2 = ParcelReader.readString(this, value)
          3 -> field3 = ParcelReader.readParcelable(this, value, Bitmap.CREATOR)
          4 -> field4 = ParcelReader.readString(this, value)
          5 -> field5 = ParcelReader.readString(this, value)
          // Ids and variable numbers part ways here. Id 6 fills field7 (largeIcon) and id 8 fills
          // field6 (footer), so an edit must keep the mapping by id, not by variable name.
          6 -> field7 = ParcelReader.readParcelable(this, value, Bitmap.CREATOR)
          7 -> field8 = ParcelReader.readParcelable(this, value, PendingIntent.CREATOR)
          8 -> field6 = ParcelReader.readString(this, value)
          9 -> field9 = ParcelReader.readInt(this, value)
          else -> ParcelReader.skipUnknown(this, value)
        }
      }
      ParcelReader.finishHeader(this, end)
      Tile().apply {
        rank = field1
        title = field2
        icon = field3
        subtitle = field4
        description = field5
        footer = field6
        largeIcon = field7
        action = field8
        priority = field9
      }
    }
  }
  /**
   * Each case returns a null-filled array of the class that the matching createFromParcel case
   * builds, and it falls back to Tile in the same way. Keys added to one when must also be added
   * to the other.
   */
  override fun newArray(size: Int): Array<out Any?> = when (type) {
    0 -> arrayOfNulls<EntryList?>(size)
    1 -> arrayOfNulls<UserPropertyEntry?>(size)
    2 -> arrayOfNulls<CatalogEvent?>(size)
    3 -> arrayOfNulls<TimeRange?>(size)
    13 -> arrayOfNulls<CardGroup?>(size)
    14 -> arrayOfNulls<Tray?>(size)
    15 -> arrayOfNulls<Reminder?>(size)
    16 -> arrayOfNulls<Wrapper?>(size)
    17 -> arrayOfNulls<CardList?>(size)
    18 -> arrayOfNulls<Page?>(size)
    19 -> arrayOfNulls<Flags?>(size)
    20 -> arrayOfNulls<Credentials?>(size)
    21 -> arrayOfNulls<AccountHolder?>(size)
    22 -> arrayOfNulls<Link?>(size)
    23 -> arrayOfNulls<Contact?>(size)
    24 -> arrayOfNulls<Summary?>(size)
    25 -> arrayOfNulls<Code?>(size)
    26 -> arrayOfNulls<Settings2?>(size)
    27 -> arrayOfNulls<Card?>(size)
    28 -> arrayOfNulls<CardHeader?>(size)
    else -> arrayOfNulls<Tile?>(size)
  }
  companion object {
    /**
     * This writes a UserPropertyEntry in the layout that case 1 reads: ids 1, 2, 3, 6 and 7 every
     * time, and ids 4 and 8 only when their values are present. Id 5 is never written.
     */
    fun writeToParcel(obj: UserPropertyEntry, parcel: Parcel) = parcel.run {
      val kind = obj.kind
      // beginHeader returns a start position, which must be handed to finishHeader at the end. The
      // constant is passed through exactly as given.
      val start = ParcelWriter.beginHeader(this, 20293)
      // Fixed-size fields are written as a header with the id and a byte size, followed by the raw
      // value. Here id 1 with size 4 is followed by the int that readInt reads back.
      ParcelWriter.writeHeader(this, 1, 4)
      writeInt(kind)
      ParcelWriter.writeString(obj.key, this, 2)
      // The timestamp is always written, as id 3 with an 8-byte long.
      val timestamp = obj.timestamp
      ParcelWriter.writeHeader(this, 3, 8)
      writeLong(timestamp)
      // When expiresAt is null, id 4 is left out entirely, and the reader then keeps its null
      // default. A size-0 header is never written.
      obj.expiresAt?.also { value -> ParcelWriter.writeHeader(this, 4, 8); writeLong(value) }
      // weight and label go to ids 6 and 7, which the reader passes as the sixth and seventh
      // constructor arguments.
      ParcelWriter.writeString(obj.weight, this, 6)
      ParcelWriter.writeString(obj.label, this, 7)
      // amount is written as id 8, an 8-byte double, only when it is present.
      obj.amount?.also { value -> ParcelWriter.writeHeader(this, 8, 8); writeDouble(value) }
      // finishHeader takes the position that beginHeader returned, which closes this object's
      // data.
      ParcelWriter.finishHeader(this, start)
    }
  }
}
