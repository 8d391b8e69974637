// Left out of the build (build/left-out.txt): the first commit's lines that the built ParcelCreatorFactory.kt no
// longer holds (52 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of ParcelCreatorFactory.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: ef110e3b,
// 0030bf13, dd64696c, 71a02e37.
package app.startup
import account.menu.NotificationData
import account.menu.NotificationStyle
import account.menu.ProfileState
import app.ui2.ParcelReader
import com.google.android.material.datepicker.Month
import com.google.android.material.datepicker.d_2
class ParcelCreatorFactory(val type: Int) : Parcelable.Creator<Any> {
    override fun newArray(size: Int): Array<out Any?> = when (type) {
        1 -> arrayOfNulls<AddVehicleViewModel>(size)
        2 -> arrayOfNulls<FlaggedBytes>(size)
        4 -> arrayOfNulls<d_2>(size)
        5 -> arrayOfNulls<Month>(size)
        19 -> arrayOfNulls<ProfileState>(size)
        27 -> arrayOfNulls<NotificationData>(size)
        28 -> arrayOfNulls<NotificationStyle>(size)
    }
    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        1 -> {
            AddVehicleViewModel
        }
        2 -> {
            FlaggedBytes
        }
        3 -> {
            val firstMonth: Month? = parcel.readParcelable(Month::class.java.classLoader)
            val secondMonth: Month? = parcel.readParcelable(Month::class.java.classLoader)
            val thirdMonth: Month? = parcel.readParcelable(Month::class.java.classLoader)
            val validator: d_2? = parcel.readParcelable(d_2::class.java.classLoader)
            val readInt: Int = parcel.readInt()
            // The read order differs from the argument order: the third month is read before the
            // validator but passed after it.
            CalendarConstraints(firstMonth, secondMonth, validator, thirdMonth, readInt)
        }
        4 -> d_2(parcel.readLong())
        // Kotlin evaluates arguments left to right, so the first int read becomes the first
        // argument.
        5 -> Month.create(parcel.readInt(), parcel.readInt())
        6 -> {
            val end: Int = ParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                if (header.toChar() != '\u0002') {
                    ParcelReader.skipUnknownField(parcel, header)
                } else {
                    bundle = ParcelReader.createBundle(parcel, header)
                }
            }
            ParcelReader.ensureAtEnd(parcel, end)
        }
        7 -> {
            val readString: String? = parcel.readString()
        }
        8 -> {
            while (choiceIndex != choiceCount) {
                choiceIndex = StringFormatter.addFromParcel(ChoiceSelected.CREATOR, parcel, choices, choiceIndex, 1)
            }
            ChoiceContentGroup(title, name, firstFlag, firstNumber, secondNumber, choices, secondFlag)
        }
        9 -> {
            while (groupIndex != groupCount) {
                while (entryIndex != entryCount) {
                    while (choiceIndex != choiceCount) {
                        choiceIndex = StringFormatter.addFromParcel(ChoiceSelected.CREATOR, parcel, choices, choiceIndex, 1)
                    }
                }
            }
            while (ingredientIndex != ingredientCount) {
                ingredientIndex = StringFormatter.addFromParcel(Ingredient.CREATOR, parcel, ingredients, ingredientIndex, 1)
            }
            while (ingredientGroupIndex != ingredientGroupCount) {
                while (groupIngredientIndex != groupSize) {
                    groupIngredientIndex = StringFormatter.addFromParcel(Ingredient.CREATOR, parcel, groupIngredients, groupIngredientIndex, 1)
                }
            }
        }
        10 -> OrderHistoryItem(Order.CREATOR.createFromParcel(parcel), Restaurant.CREATOR.createFromParcel(parcel))
        11 -> {
            MyBookingsItem
        }
        12 -> {
            CommunicationManagementItem
        }
        19 -> {
            ProfileState
        }
        20 -> {
            HelpMenuItem
        }
        21 -> {
            JoinTeamsMenuItem
        }
        22 -> {
            LegalsMenuItem
        }
        23 -> {
            LocationMenuItem
        }
        24 -> {
            CookiesMenuItem
        }
        25 -> {
            DarkThemeMenuItem
        }
        26 -> {
            NotificationsMenuItem
        }
        27 -> {
            NotificationData
        }
        28 -> {
            NotificationStyle
        }
        else -> {
            AddressesMenuItem
        }
    }
}
