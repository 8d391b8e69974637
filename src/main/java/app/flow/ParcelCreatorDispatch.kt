/*
 * Rebuilds many Parcelable types from one Creator, with the type chosen by the kind number given
 * at construction. createFromParcel reads each type's fields straight from the Parcel as
 * constructor arguments. Kotlin evaluates those arguments left to right, so the argument order is
 * the read order. Nested values are read in one of three ways: through readParcelable with a class
 * loader, through another type's CREATOR after a presence flag, or through count-prefixed list
 * helpers. newArray returns an array of nulls typed for the same kind.
 */
package app.flow

import kotlinx.parcelize.parcelableCreator

/**
 * The kind number picks the type. createFromParcel and newArray must use the same numbering, and
 * any kind outside 0 to 18 throws in both. Each branch must read
 * fields in exactly the order and width they were written, because one extra or missing read
 * shifts every later value.
 */
class ParcelCreatorDispatch(@JvmField val kind: Int) : android.os.Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: android.os.Parcel): Any? =
        when (kind) {
            // Strings are read with readString, so a null written for a string arrives as null and
            // is passed on as it is.
            0 -> app.flow.AuthToken(parcel.readString())
            1 -> app.flow.UserToken(parcel.readString(), parcel.readString())
            // The eighth argument is a nullable int stored as a flag and then a value: flag 0
            // gives null and uses one int, while flag 1 followed by 42 gives 42 and uses two.
            // Booleans here are ints, and any nonzero value means true.
            2 -> fr.rallelix.mcdplus.domain.news.DialogNews(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
            // The layout matches kind 2 up to the boolean after the string list, but it has no
            // string after that boolean, so the two types cannot share one reading path.
            3 -> fr.rallelix.mcdplus.domain.news.LinkNews(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
            4 -> {
                // One int is read and dropped so the parcel position moves past what was written
                // for this object. Kinds 9 and 14 follow the same pattern.
                parcel.readInt()
                fr.rallelix.mcdplus.domain.news.EmptyNews
            }
            // The TipTheme is read with readParcelable, which resolves the nested class through
            // the class loader of Tip. The final int comes after it.
            5 -> fr.rallelix.mcdplus.domain.tip.Tip(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<fr.rallelix.mcdplus.domain.tip.TipTheme>(
                    fr.rallelix.mcdplus.domain.tip.Tip::class.java.classLoader,
                ),
                parcel.readInt(),
            )
            // The enum is rebuilt by name. A null string throws NullPointerException, and an
            // unknown name throws IllegalArgumentException from valueOf.
            6 -> app.tip.theme.ChoiceEnum.valueOf(parcel.readString()!!)
            7 -> app.tip.theme.ImageTheme(parcel.readString())
            8 -> app.payment.webflow.LoadUrlAction(parcel.readString())
            9 -> {
                parcel.readInt()
                app.payment.webflow.ClosePaymentAction
            }
            10 -> app.catalog.detail.CatalogDetailState(
                parcel.readInt().let { count ->
                    buildList(count) {
                        // A count of 0 skips the loop and gives an empty list. The loop ends only
                        // when the helper returns a running total equal to count, so it must
                        // return the index after the elements it added.
                        var read = 0
                        while (read != count) {
                            read = app.fetch2.readParcelableInto(
                                app.catalog.detail.CatalogDetailState::class.java,
                                parcel,
                                this,
                                read,
                                1,
                            )
                        }
                    }
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    // The nested value is read inline through its CREATOR after a nonzero flag,
                    // with no class name in the stream. Flag 0 gives null and reads nothing more.
                    app.catalog.detail.DalleBexEligibility.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.takeIf { it.readInt() != 0 }?.let {
                    // This uses the same presence-flag layout as the field above, written through
                    // takeIf on the parcel itself. The flag int is still read before the CREATOR
                    // runs.
                    app.catalog.detail.McCafeNotice.CREATOR.createFromParcel(it)
                },
            )
            // The timestamp is stored as a Serializable. The cast throws if the stored value is
            // null or of another type.
            11 -> app.catalog.detail.McCafeNotice(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readSerializable() as java.time.ZonedDateTime,
                parcel.readString(),
            )
            12 -> app.catalog.detail.DalleBexEligibility(
                parcel.readParcelable<fr.rallelix.mcdplus.domain.restaurant.model.DalleBex>(
                    app.catalog.detail.DalleBexEligibility::class.java.classLoader,
                ),
                parcel.readInt() != 0,
            )
            13 -> fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
            )
            14 -> {
                parcel.readInt()
                app.common.mvi.SingletonParcelable
            }
            15 -> app.common.mvi.LoadedState(
                parcel.readString(),
                parcel.readParcelable<fr.rallelix.mcdplus.domain.ingredients.ChoiceRef>(
                    app.common.mvi.LoadedState::class.java.classLoader,
                ),
                parcel.readInt().let { count ->
                    ArrayList<app.nutrition.IngredientUi>(count).apply {
                        var read = 0
                        while (read != count) {
                            // This is the same counted loop as in kind 10, but elements are read
                            // with the IngredientUi creator from parcelableCreator. They are
                            // collected in an ArrayList sized to count up front.
                            read = app.di.StringFormatter.readTypedInto(
                                parcelableCreator<app.nutrition.IngredientUi>(),
                                parcel,
                                this,
                                read,
                                1,
                            )
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
            )
            // The value is a single int, where nonzero means true.
            16 -> app.effects.actions.CameraRequestResult(parcel.readInt() != 0)
            17 -> app.effects.actions.CredentialsRequestResult(parcel.readString())
            // The two strings are read in written order. Both have the same type, so swapping them
            // would exchange the values without any error.
            18 -> fr.rallelix.mcdplus.ui.web.GenericWebViewFragmentState(parcel.readString(), parcel.readString())
            else -> throw IllegalArgumentException("unknown kind " + kind)
        }

    /**
     * Each branch calls arrayOfNulls, so the array's runtime element type is the concrete class
     * for the kind. For example, newArray(3) with kind 0 gives an AuthToken array of three nulls.
     */
    override fun newArray(size: Int): Array<out Any?> =
        when (kind) {
            0 -> arrayOfNulls<app.flow.AuthToken>(size)
            1 -> arrayOfNulls<app.flow.UserToken>(size)
            2 -> arrayOfNulls<fr.rallelix.mcdplus.domain.news.DialogNews>(size)
            3 -> arrayOfNulls<fr.rallelix.mcdplus.domain.news.LinkNews>(size)
            4 -> arrayOfNulls<fr.rallelix.mcdplus.domain.news.EmptyNews>(size)
            5 -> arrayOfNulls<fr.rallelix.mcdplus.domain.tip.Tip>(size)
            6 -> arrayOfNulls<app.tip.theme.ChoiceEnum>(size)
            7 -> arrayOfNulls<app.tip.theme.ImageTheme>(size)
            8 -> arrayOfNulls<app.payment.webflow.LoadUrlAction>(size)
            9 -> arrayOfNulls<app.payment.webflow.ClosePaymentAction>(size)
            10 -> arrayOfNulls<app.catalog.detail.CatalogDetailState>(size)
            11 -> arrayOfNulls<app.catalog.detail.McCafeNotice>(size)
            12 -> arrayOfNulls<app.catalog.detail.DalleBexEligibility>(size)
            13 -> arrayOfNulls<fr.rallelix.mcdplus.ui.loyalty.game.GameTokenPackUiModel>(size)
            14 -> arrayOfNulls<app.common.mvi.SingletonParcelable>(size)
            15 -> arrayOfNulls<app.common.mvi.LoadedState>(size)
            16 -> arrayOfNulls<app.effects.actions.CameraRequestResult>(size)
            17 -> arrayOfNulls<app.effects.actions.CredentialsRequestResult>(size)
            18 -> arrayOfNulls<fr.rallelix.mcdplus.ui.web.GenericWebViewFragmentState>(size)
            else -> throw IllegalArgumentException("unknown kind " + kind)
        }
}
