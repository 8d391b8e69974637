/*
 * Rebuilds parcelable values from a Parcel, and the constructor's type number picks one of thirty
 * kinds in both newArray and createFromParcel, so the two branches for one number must name the
 * same class. That number is the only state besides a lazily resolved creator for the calendar
 * month type. Each branch reads fields in a fixed sequence that must mirror the writer's sequence
 * exactly, because a Parcel carries no field names and one missing or extra read shifts every
 * later value. Singletons discard one int and return their shared instance, while lists and maps
 * are read as a count followed by that many entries.
 */
package app.startup

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import account.menu.AddressesMenuItem
import account.menu.CommunicationManagementItem
import account.menu.CookiesItem
import account.menu.CookiesMenuItem
import account.menu.DarkThemeMenuItem
import account.menu.DataProtectionItem
import account.menu.FavoriteRestaurantItem
import account.menu.GameCenterItem
import account.menu.GameRulesItem
import account.menu.HelpMenuItem
import account.menu.JoinTeamsMenuItem
import account.menu.LegalsMenuItem
import account.menu.LocationMenuItem
import account.menu.MyBookingsItem
import account.menu.MyGamesItem
import account.menu.PersonalDataMenuItem
import account.menu.MarketingConsentMenuItem
import account.menu.NotificationsMenuItem
import account.menu.TrustedDeviceItem
import app.choice.ChoiceContentGroup
import app.choice.ChoiceSelected
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import app.coroutine.OrderHistoryItem
import app.product.ExternalTag
import app.di.StringFormatter
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.firebase.messaging.RemoteMessage
import fr.rallelix.mcdplus.domain.choice.ChildChoice
import fr.rallelix.mcdplus.domain.model.Nutriscore
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.product.Ingredient
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.parcelize.parcelableCreator

/** Creator shared by several parcelable types; [type] selects the one it builds. */
class ParcelCreatorFactory(val type: Int) : Parcelable.Creator<Any> {
    /** Material's Month is package-private: its own public CREATOR (year then month) is reached by name. */
    private val monthCreator: Parcelable.Creator<*> by lazy {
        // This is resolved on the first type 5 call only, so other types never run this
        // reflection. The static field is read with a null receiver, and a missing class or field
        // throws at that first access.
        Class.forName("com.google.android.material.datepicker.Month").getField("CREATOR")
            .apply { isAccessible = true }.get(null) as Parcelable.Creator<*>
    }

    /**
     * Builds an empty array of the selected class with the given size. Numbers outside 0..28,
     * including negatives, fall to the addresses item, which is the same default createFromParcel
     * uses.
     */
    override fun newArray(size: Int): Array<out Any?> = when (type) {
        0 -> arrayOfNulls<IdleState>(size)
        1 -> arrayOfNulls<SingletonParcelable>(size)
        2 -> arrayOfNulls<LoadingParcelable>(size)
        3 -> arrayOfNulls<CalendarConstraints>(size)
        4 -> arrayOfNulls<DateValidatorPointForward>(size)
        // The month class cannot be named here, so its own creator builds the array and decides
        // the element type.
        5 -> monthCreator.newArray(size)
        6 -> arrayOfNulls<RemoteMessage>(size)
        7 -> arrayOfNulls<ChildChoice>(size)
        8 -> arrayOfNulls<ChoiceContentGroup>(size)
        9 -> arrayOfNulls<ChoiceSelected>(size)
        10 -> arrayOfNulls<OrderHistoryItem>(size)
        11 -> arrayOfNulls<MyBookingsItem>(size)
        12 -> arrayOfNulls<CommunicationManagementItem>(size)
        13 -> arrayOfNulls<CookiesItem>(size)
        14 -> arrayOfNulls<DataProtectionItem>(size)
        15 -> arrayOfNulls<FavoriteRestaurantItem>(size)
        16 -> arrayOfNulls<GameCenterItem>(size)
        17 -> arrayOfNulls<GameRulesItem>(size)
        18 -> arrayOfNulls<MyGamesItem>(size)
        19 -> arrayOfNulls<TrustedDeviceItem>(size)
        20 -> arrayOfNulls<HelpMenuItem>(size)
        21 -> arrayOfNulls<JoinTeamsMenuItem>(size)
        22 -> arrayOfNulls<LegalsMenuItem>(size)
        23 -> arrayOfNulls<LocationMenuItem>(size)
        24 -> arrayOfNulls<CookiesMenuItem>(size)
        25 -> arrayOfNulls<DarkThemeMenuItem>(size)
        26 -> arrayOfNulls<NotificationsMenuItem>(size)
        27 -> arrayOfNulls<PersonalDataMenuItem>(size)
        28 -> arrayOfNulls<MarketingConsentMenuItem>(size)
        else -> arrayOfNulls<AddressesMenuItem>(size)
    }
    /**
     * Reads one value starting at the parcel's current position and leaves the position just after
     * it. A caller reading several values in a row therefore depends on each branch consuming
     * exactly what was written.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        0 -> {
            // The int is read and dropped only to advance the position. Its value is never
            // checked, so any int gives the same instance.
            parcel.readInt()
            IdleState
        }
        1 -> {
            parcel.readInt()
            SingletonParcelable
        }
        2 -> {
            parcel.readInt()
            LoadingParcelable
        }
        // Material's own creator reads the constraints, so their field layout stays inside that
        // library.
        3 -> CalendarConstraints.CREATOR.createFromParcel(parcel)
        // The validator is rebuilt through its factory from one long read from the parcel.
        4 -> DateValidatorPointForward.from(parcel.readLong())
        5 -> monthCreator.createFromParcel(parcel)!!
        6 -> {
            var bundle: Bundle? = null
            // Safe-parcel layout: the header call returns the absolute position where this
            // object's fields end, and the loop walks tagged fields until it reaches that
            // position.
            val end: Int = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header: Int = parcel.readInt()
                // the low 16 bits of the header hold the field id
                if (header.toChar() != '\u0002') {
                    // Worked case: a header 0x00100002 has low 16 bits equal to 2, so it is read
                    // as the bundle. A header whose low bits are 5 is skipped by the size it
                    // declares, which lets unknown fields pass.
                    SafeParcelReader.skipUnknownField(parcel, header)
                } else {
                    // If field 2 appears twice, the later bundle wins. If it never appears, the
                    // message is built with a null bundle.
                    bundle = SafeParcelReader.createBundle(parcel, header)
                }
            }
            // Throws when the loop has run past the declared end, which exposes a size that does
            // not match the fields.
            SafeParcelReader.ensureAtEnd(parcel, end)
            RemoteMessage(bundle)
        }
        7 -> {
            // The fields are one int and then three strings, read in that order. A null string
            // fails the non-null assertion with a NullPointerException.
            val number: Int = parcel.readInt()
            val name: String = parcel.readString()!!
            val secondName: String = parcel.readString()!!
            val readString: String = parcel.readString()!!
            ChildChoice(number, name, secondName, readString)
        }
        8 -> {
            val title: String = parcel.readString()!!
            val name: String = parcel.readString()!!
            val firstNumber: Int = parcel.readInt()
            // Booleans travel as ints: zero means false and any other value means true.
            val firstFlag: Boolean = parcel.readInt() != 0
            val secondNumber: Int = parcel.readInt()
            val choiceCount: Int = parcel.readInt()
            val choices: ArrayList<ChoiceSelected> = ArrayList(choiceCount)
            var choiceIndex: Int = 0
            while (choiceIndex != choiceCount) {
                // The helper is passed the current index and returns the next one, and the loop
                // ends only when that result equals choiceCount. For example, with choiceCount 3
                // the loop stops once the helper returns 3.
                choiceIndex = StringFormatter.readTypedInto(ChoiceSelected.CREATOR, parcel, choices, choiceIndex, 1)
            }
            val secondFlag: Boolean = parcel.readInt() != 0
            ChoiceContentGroup(title, name, firstNumber, firstFlag, secondNumber, choices, secondFlag)
        }
        9 -> {
            val id: String = parcel.readString()!!
            // ProductType's creator consumes its own fields in the middle of this record, before
            // the title string is read.
            val productType: ProductType = ProductType.CREATOR.createFromParcel(parcel)
            val title: String = parcel.readString()!!
            val name: String = parcel.readString()!!
            val imageCode: String = parcel.readString()!!
            val firstFlag: Boolean = parcel.readInt() != 0
            val readDouble: Double = parcel.readDouble()
            val number: Int = parcel.readInt()
            val secondFlag: Boolean = parcel.readInt() != 0
            val groupCount: Int = parcel.readInt()
            // Each of the groupCount groups holds an int key and an entry count, and each entry
            // holds a name, a list count and that many choices. For example, groupCount 1, key 4
            // and entryCount 2 give one outer entry 4 holding two named lists. LinkedHashMap keeps
            // the written order, and a repeated key replaces the earlier value.
            val choicesByKey: LinkedHashMap<Int, LinkedHashMap<String, ArrayList<ChoiceSelected>>> = LinkedHashMap(groupCount)
            var groupIndex: Int = 0
            while (groupIndex != groupCount) {
                val key: Int = parcel.readInt()
                val entryCount: Int = parcel.readInt()
                val choicesByName: LinkedHashMap<String, ArrayList<ChoiceSelected>> = LinkedHashMap(entryCount)
                var entryIndex: Int = 0
                while (entryIndex != entryCount) {
                    val choiceName: String = parcel.readString()!!
                    val choiceCount: Int = parcel.readInt()
                    val choices: ArrayList<ChoiceSelected> = ArrayList(choiceCount)
                    var choiceIndex: Int = 0
                    while (choiceIndex != choiceCount) {
                        choiceIndex = StringFormatter.readTypedInto(ChoiceSelected.CREATOR, parcel, choices, choiceIndex, 1)
                    }
                    choicesByName.put(choiceName, choices)
                    entryIndex++
                }
                choicesByKey.put(key, choicesByName)
                groupIndex++
            }
            val thirdFlag: Boolean = parcel.readInt() != 0
            val fourthFlag: Boolean = parcel.readInt() != 0
            val fifthFlag: Boolean = parcel.readInt() != 0
            val ingredientCount: Int = parcel.readInt()
            val ingredients: ArrayList<Ingredient> = ArrayList(ingredientCount)
            var ingredientIndex: Int = 0
            while (ingredientIndex != ingredientCount) {
                // The ingredient list uses the same index-returning helper as the choice lists,
                // with Ingredient's creator.
                ingredientIndex = StringFormatter.readTypedInto(Ingredient.CREATOR, parcel, ingredients, ingredientIndex, 1)
            }
            // A zero int means no nutriscore, and no string follows it. Otherwise the enum is
            // looked up by name, and a name that is not in Nutriscore makes valueOf throw
            // IllegalArgumentException.
            val nutriscore: Nutriscore? = if (parcel.readInt() == 0) null else Nutriscore.valueOf(parcel.readString()!!)
            val ingredientGroupCount: Int = parcel.readInt()
            // This map has the same count-prefixed shape as the choice groups but only one level
            // deep: a key, a size, and then that many ingredients.
            val ingredientsByKey: LinkedHashMap<Int, ArrayList<Ingredient>> = LinkedHashMap(ingredientGroupCount)
            var ingredientGroupIndex: Int = 0
            while (ingredientGroupIndex != ingredientGroupCount) {
                val key: Int = parcel.readInt()
                val groupSize: Int = parcel.readInt()
                val groupIngredients: ArrayList<Ingredient> = ArrayList(groupSize)
                var groupIngredientIndex: Int = 0
                while (groupIngredientIndex != groupSize) {
                    groupIngredientIndex = StringFormatter.readTypedInto(Ingredient.CREATOR, parcel, groupIngredients, groupIngredientIndex, 1)
                }
                ingredientsByKey.put(key, groupIngredients)
                ingredientGroupIndex++
            }
            val tagCount: Int = parcel.readInt()
            val externalTags: ArrayList<ExternalTag> = ArrayList(tagCount)
            var tagIndex: Int = 0
            while (tagIndex != tagCount) {
                // Tags are stored by enum name, so an unknown name throws just as the nutriscore
                // lookup does.
                externalTags.add(ExternalTag.valueOf(parcel.readString()!!))
                tagIndex++
            }
            // Arguments must follow the constructor's order. Several flags share the Boolean type,
            // so a swapped pair would still compile but would put each value in the wrong field.
            ChoiceSelected(id, productType, title, name, imageCode, firstFlag, readDouble, number, secondFlag, choicesByKey, thirdFlag, fourthFlag, fifthFlag, ingredients, nutriscore, ingredientsByKey, externalTags)
        }
        // Kotlin evaluates arguments from left to right, so the Order is read before the
        // Restaurant, matching their order in the parcel.
        10 -> OrderHistoryItem(parcelableCreator<Order>().createFromParcel(parcel), Restaurant.CREATOR.createFromParcel(parcel))
        11 -> {
            // The menu items from here on use the singleton pattern: one int is discarded and a
            // shared instance is returned.
            parcel.readInt()
            MyBookingsItem.MY_BOOKINGS
        }
        12 -> {
            parcel.readInt()
            CommunicationManagementItem.COMMUNICATION_MANAGEMENT
        }
        13 -> {
            parcel.readInt()
            CookiesItem
        }
        14 -> {
            parcel.readInt()
            DataProtectionItem
        }
        15 -> {
            parcel.readInt()
            FavoriteRestaurantItem
        }
        16 -> {
            parcel.readInt()
            GameCenterItem
        }
        17 -> {
            parcel.readInt()
            GameRulesItem
        }
        18 -> {
            parcel.readInt()
            MyGamesItem
        }
        19 -> {
            parcel.readInt()
            TrustedDeviceItem
        }
        20 -> {
            parcel.readInt()
            HelpMenuItem.ITEM
        }
        21 -> {
            parcel.readInt()
            JoinTeamsMenuItem.ITEM
        }
        22 -> {
            parcel.readInt()
            LegalsMenuItem.ITEM
        }
        23 -> {
            parcel.readInt()
            LocationMenuItem.ITEM
        }
        24 -> {
            parcel.readInt()
            CookiesMenuItem.ITEM
        }
        25 -> {
            parcel.readInt()
            DarkThemeMenuItem.ITEM
        }
        26 -> {
            parcel.readInt()
            NotificationsMenuItem.ITEM
        }
        27 -> {
            parcel.readInt()
            PersonalDataMenuItem.ITEM
        }
        28 -> {
            parcel.readInt()
            MarketingConsentMenuItem.ITEM
        }
        else -> {
            // Any type number above 28 or below 0 ends here and yields the addresses item.
            parcel.readInt()
            AddressesMenuItem.ITEM
        }
    }
}
