/*
 * Rebuilds objects from a Parcel by branching on the integer given at construction, and makes
 * typed arrays for the same integer. Each branch reads fields in exactly the order the matching
 * writeToParcel wrote them, so changing the order or count on one side without the other misaligns
 * every later read. Data-less types come back as existing instances after one int is consumed.
 * Nested parcelables are read either through readParcelable with a class loader, or inline through
 * another CREATOR behind an int presence flag. Lists arrive as a count followed by their elements.
 * SlotLoaded and SlotLoading use instances built with 0 and 1 as their CREATOR.
 */
package app.animation2

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import app.cart.ui.ListDataSource
import app.cart.ui.Loading
import app.cart.ui.Success
import app.fetch2.readParcelableInto
import app.intents.PendingIntentItem
import app.navigation.actions.DefaultOrderMode
import app.navigation.actions.IdleState
import app.navigation.actions.ReorderOrderMode
import app.di.StringFormatter.readTypedInto
import app.payment.completeinfo.ErrorAction
import app.payment.completeinfo.ReadyAction
import app.payment.editcard.LoadedState
import app.payment.editcard.LoadingState
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.contentstack.models.AllergenContentStackDomain
import fr.rallelix.mcdplus.domain.contentstack.models.ColdContentDomain
import fr.rallelix.mcdplus.domain.contentstack.models.IngredientContentStackDomain
import fr.rallelix.mcdplus.domain.contentstack.models.PageContentDomain
import fr.rallelix.mcdplus.domain.contentstack.models.PictureContentStackDomain
import fr.rallelix.mcdplus.domain.contentstack.models.ProductContentStackDomain
import fr.rallelix.mcdplus.domain.contentstack.models.RichTextDomain
import fr.rallelix.mcdplus.domain.ingredients.ChoiceRef
import fr.rallelix.mcdplus.domain.offer.model.Offer
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.order.pods.PodFromTutorial
import fr.rallelix.mcdplus.ui.order.pods.Pods
import java.time.Month
import tutorial.flow.Loaded

// One creator shared by several Parcelable types; [document] selects the type that is read.
class ParcelCreatorDispatcher(val document: Int) : Parcelable.Creator<Any> {

    /**
     * A selector with no branch, such as 14, 16, 17 or any negative value, does not throw here; it
     * falls to else and yields ErrorAction.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        return when (document) {
            0 -> {
                // The order matches SlotLoaded.writeToParcel: the restaurant, the month count,
                // then for each month its name, its slot count and each slot; SlotLoaded's class
                // loader resolves the nested classes.
                val restaurant =
                    parcel.readParcelable<Restaurant>(SlotLoaded::class.java.classLoader)
                val mapSize = parcel.readInt()
                // LinkedHashMap keeps months in written order: a parcel holding 2, "MARCH", 1, one
                // slot, "APRIL", 0 yields MARCH with one slot, then APRIL with an empty list.
                val slotsMap = LinkedHashMap<Month, List<AnimationSlot>>(mapSize)
                var count = 0
                while (count != mapSize) {
                    // A name matching no Month constant makes valueOf throw
                    // IllegalArgumentException, which aborts the whole read.
                    val month = Month.valueOf(parcel.readString())
                    val listSize = parcel.readInt()
                    val innerList = ArrayList<AnimationSlot>(listSize)
                    var innerCount = 0
                    while (innerCount != listSize) {
                        // The loop stops only when the returned count equals listSize exactly, so
                        // the helper must advance the count by the step passed last; every list
                        // loop below relies on the same rule.
                        innerCount = readParcelableInto(
                            SlotLoaded::class.java,
                            parcel,
                            innerList,
                            innerCount,
                            1,
                        )
                    }
                    // If a month name repeats, put replaces the earlier list, and the map ends up
                    // with fewer entries than mapSize.
                    slotsMap.put(month, innerList)
                    count++
                }
                SlotLoaded(restaurant, slotsMap)
            }

            1 -> {
                // The order mirrors SlotLoading.writeToParcel: the restaurant, then a count and
                // that many month names, kept in written order.
                val restaurant =
                    parcel.readParcelable<Restaurant>(SlotLoading::class.java.classLoader)
                val listSize = parcel.readInt()
                val monthList = ArrayList<Month>(listSize)
                var count = 0
                while (count != listSize) {
                    val month = Month.valueOf(parcel.readString())
                    monthList.add(month)
                    count++
                }
                SlotLoading(restaurant, monthList)
            }

            2 -> {
                // The int read is discarded; it only moves the parcel position past what the
                // writer put down, and the existing instance is returned.
                Loading.also { parcel.readInt() }
            }

            3 -> {
                // Two Offer lists come first, then one ListDataSource name, then a list of
                // ListDataSource names; an empty list is just a 0 count.
                val listSize = parcel.readInt()
                val list1 = ArrayList<Offer>(listSize)
                var count = 0
                while (count != listSize) {
                    count = readParcelableInto(
                        Success::class.java,
                        parcel,
                        list1,
                        count,
                        1,
                    )
                }
                val listSize2 = parcel.readInt()
                val list2 = ArrayList<Offer>(listSize2)
                var count2 = 0
                while (count2 != listSize2) {
                    count2 = readParcelableInto(
                        Success::class.java,
                        parcel,
                        list2,
                        count2,
                        1,
                    )
                }
                val source = ListDataSource.valueOf(parcel.readString())
                val metadataListSize = parcel.readInt()
                val metadataList = ArrayList<ListDataSource>(metadataListSize)
                var count3 = 0
                while (count3 != metadataListSize) {
                    val metadata = ListDataSource.valueOf(parcel.readString())
                    metadataList.add(metadata)
                    count3++
                }
                Success(list1, list2, source, metadataList)
            }

            4 -> {
                // The pod comes first, then position as a plain int, then the tutorial type by
                // enum name.
                val pod = parcel.readParcelable<Pod>(PodFromTutorial::class.java.classLoader)
                val position = parcel.readInt()
                val tutorialType = TutorialType.valueOf(parcel.readString())
                PodFromTutorial(pod, position, tutorialType)
            }

            5 -> {
                // Unlike the other data-less cases, this builds a new Pods instance each time,
                // though it still discards one int.
                Pods().also { parcel.readInt() }
            }

            6 -> {
                // A count followed by that many pods; a count of 0 gives an empty Loaded.
                val listSize = parcel.readInt()
                val podList = ArrayList<Pod>(listSize)
                var count = 0
                while (count != listSize) {
                    count = readParcelableInto(
                        Loaded::class.java,
                        parcel,
                        podList,
                        count,
                        1,
                    )
                }
                Loaded(podList)
            }

            7 -> {
                // The name is qualified because the Loading imported from app.cart.ui is the one
                // used in case 2.
                tutorial.flow.Loading.also { parcel.readInt() }
            }

            8 -> {
                val wallet =
                    parcel.readParcelable<WalletCard>(LoadedState::class.java.classLoader)
                // Booleans travel as ints: any non-zero value reads as true, and 0 reads as false.
                val zoomEnabled = parcel.readInt() != 0
                LoadedState(wallet, zoomEnabled)
            }

            9 -> {
                LoadingState.also { parcel.readInt() }
            }

            10 -> {
                DefaultOrderMode.also { parcel.readInt() }
            }

            11 -> {
                // Only the order parcelable is read, with no trailing int.
                val order = parcel.readParcelable<Order>(ReorderOrderMode::class.java.classLoader)
                ReorderOrderMode(order)
            }

            12 -> {
                IdleState.also { parcel.readInt() }
            }

            13 -> {
                app.navigation.actions.LoadingState.also { parcel.readInt() }
            }

            15 -> {
                val intendedSender =
                    parcel.readParcelable<PendingIntent>(PendingIntentItem::class.java.classLoader)
                val enabled = parcel.readInt() != 0
                PendingIntentItem(intendedSender, enabled)
            }

            18 -> {
                val id = parcel.readString()
                val documentType = parcel.readString()
                // Presence flag: 0 means the picture was absent, so fallback is null and nothing
                // more is read. Any other value means the picture's fields follow directly, read
                // through PictureContentStackDomain.CREATOR with no class name in front, unlike
                // readParcelable.
                val hasData2 = parcel.readInt()
                val fallback = if (hasData2 == 0) {
                    null
                } else {
                    PictureContentStackDomain.CREATOR.createFromParcel(parcel)
                }
                AllergenContentStackDomain(id, documentType, fallback)
            }

            19 -> {
                val id2 = parcel.readString()
                val name = parcel.readString()
                val sys = parcel.readString()
                // The page contents follow as a count, then elements read inline through
                // PageContentDomain.CREATOR.
                val contentSize = parcel.readInt()
                val contentList = ArrayList<PageContentDomain>(contentSize)
                var index = 0
                while (index != contentSize) {
                    index = readTypedInto(
                        PageContentDomain.CREATOR,
                        parcel,
                        contentList,
                        index,
                        1,
                    )
                }
                ColdContentDomain(id2, name, sys, contentList)
            }

            20 -> {
                val id3 = parcel.readString()
                val label = parcel.readString()
                val hasData3 = parcel.readInt()
                val imageUrl = if (hasData3 == 0) {
                    null
                } else {
                    PictureContentStackDomain.CREATOR.createFromParcel(parcel)
                }
                IngredientContentStackDomain(id3, label, imageUrl)
            }

            21 -> {
                // A flag of 0 gives a PageContentDomain with a null document; otherwise the rich
                // text fields follow inline.
                val hasDoc = parcel.readInt()
                val doc = if (hasDoc == 0) {
                    null
                } else {
                    RichTextDomain.CREATOR.createFromParcel(parcel)
                }
                PageContentDomain(doc)
            }

            22 -> {
                val docType = parcel.readString()
                PictureContentStackDomain(docType)
            }

            23 -> {
                val id4 = parcel.readString()
                val version = parcel.readString()
                val current = parcel.readString()
                // Three optional parts follow, each led by its own flag, and the two lists add a
                // count after it. For flags 1, 0, 1 the picture is read, ingredientList stays null
                // with no count read, and the allergen list is read. A null list and an empty one
                // stay distinct.
                val nullFlag1 = parcel.readInt()
                val ref =
                    if (nullFlag1 == 0) {
                        null
                    } else {
                        PictureContentStackDomain.CREATOR.createFromParcel(parcel)
                    }
                val nullFlag2 = parcel.readInt()
                val ingredientList: ArrayList<IngredientContentStackDomain>? =
                    if (nullFlag2 == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<IngredientContentStackDomain>(size)
                        var pos = 0
                        while (pos != size) {
                            pos = readTypedInto(
                                IngredientContentStackDomain.CREATOR,
                                parcel,
                                list,
                                pos,
                                1,
                            )
                        }
                        list
                    }
                val nullFlag3 = parcel.readInt()
                val allergenList: ArrayList<AllergenContentStackDomain>? =
                    if (nullFlag3 == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<AllergenContentStackDomain>(size)
                        var pos = 0
                        while (pos != size) {
                            pos = readTypedInto(
                                AllergenContentStackDomain.CREATOR,
                                parcel,
                                list,
                                pos,
                                1,
                            )
                        }
                        list
                    }
                ProductContentStackDomain(id4, version, current, ref, ingredientList, allergenList)
            }

            24 -> {
                val payload = parcel.readString()
                RichTextDomain(payload)
            }

            25 -> {
                val ingredient = parcel.readString()
                val item = parcel.readString()
                val defaultValue = parcel.readString()
                // required stays the raw int written, with no conversion to a boolean.
                val required = parcel.readInt()
                ChoiceRef(ingredient, item, defaultValue, required)
            }

            26 -> {
                ReadyAction.also { parcel.readInt() }
            }

            27 -> {
                app.payment.completeinfo.LoadCardAction.also { parcel.readInt() }
            }

            28 -> {
                // This is the completeinfo LoadedState, not the editcard one from case 8, though
                // both read a WalletCard and then a non-zero flag.
                val savedCard = parcel.readParcelable<WalletCard>(app.payment.completeinfo.LoadedState::class.java.classLoader)
                val returnToEdit = parcel.readInt() != 0
                app.payment.completeinfo.LoadedState(savedCard, returnToEdit)
            }

            else -> {
                // This branch covers every selector not listed above, including the gaps, and
                // consumes one int like the data-less cases.
                ErrorAction.also { parcel.readInt() }
            }
        }
    }

    /**
     * Uses the same selectors as createFromParcel, so each array has the element type of the
     * objects built, and unknown selectors get an ErrorAction array. The cast to Array<Any?> is
     * unchecked and only fits the Creator<Any> signature. A negative size throws
     * NegativeArraySizeException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (document) {
        0 -> arrayOfNulls<SlotLoaded>(size)
        1 -> arrayOfNulls<SlotLoading>(size)
        2 -> arrayOfNulls<Loading>(size)
        3 -> arrayOfNulls<Success>(size)
        4 -> arrayOfNulls<PodFromTutorial>(size)
        5 -> arrayOfNulls<Pods>(size)
        6 -> arrayOfNulls<Loaded>(size)
        7 -> arrayOfNulls<tutorial.flow.Loading>(size)
        8 -> arrayOfNulls<LoadedState>(size)
        9 -> arrayOfNulls<LoadingState>(size)
        10 -> arrayOfNulls<DefaultOrderMode>(size)
        11 -> arrayOfNulls<ReorderOrderMode>(size)
        12 -> arrayOfNulls<IdleState>(size)
        13 -> arrayOfNulls<app.navigation.actions.LoadingState>(size)
        15 -> arrayOfNulls<PendingIntentItem>(size)
        18 -> arrayOfNulls<AllergenContentStackDomain>(size)
        19 -> arrayOfNulls<ColdContentDomain>(size)
        20 -> arrayOfNulls<IngredientContentStackDomain>(size)
        21 -> arrayOfNulls<PageContentDomain>(size)
        22 -> arrayOfNulls<PictureContentStackDomain>(size)
        23 -> arrayOfNulls<ProductContentStackDomain>(size)
        24 -> arrayOfNulls<RichTextDomain>(size)
        25 -> arrayOfNulls<ChoiceRef>(size)
        26 -> arrayOfNulls<ReadyAction>(size)
        27 -> arrayOfNulls<app.payment.completeinfo.LoadCardAction>(size)
        28 -> arrayOfNulls<app.payment.completeinfo.LoadedState>(size)
        else -> arrayOfNulls<ErrorAction>(size)
    } as Array<Any?>
}
