/*
 * Turns one stored callback into a function of one untyped argument. caseIndex picks the type the
 * argument is cast to, and whether the argument is converted, filtered or expanded before the
 * callback sees it. Every branch returns Unit except case 15, which returns what the callback
 * gives back. ScreenActionHandler builds case 0 so that a selected CatalogEntry from the catalog
 * list is forwarded to its listener.
 */
package app.catalog.detail

import android.location.Location
import androidx.compose.foundation.lazy.LazyListScope
import catalog.CatalogItem
import app.loyalty2.ActionIdProvider
import app.loyalty2.ProductWithBurnPointUiModel
import app.news2.OpenNews
import app.nutrition.NutriItem
import app.ui.lambda.ItemContentType
import app.ui.lambda.ListItemRenderer
import com.google.android.gms.maps.model.LatLng
import fr.rallelix.mcdplus.domain.model.CatalogEntry
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyTab

/**
 * caseIndex selects how p1 is cast and passed on. Most cases need a non-null callback and throw
 * NullPointerException without one; only the default case accepts null.
 */
class CallbackAdapter(val caseIndex: Int, val callback: Function1<Any?, Any?>?) : Function1<Any?, Any?> {

    /**
     * A caseIndex with no branch of its own, such as 2 or 10, falls into the default branch and so
     * needs a Boolean argument. In any branch, an argument of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {

        when (caseIndex) {

            0 -> {
                val catalogEntry = p1 as CatalogEntry
                val callback = callback!!

                callback(catalogEntry)
                return Unit
            }

            1 -> {



                val scope = p1 as LazyListScope

                val callback = callback!!
callback(scope)
                return Unit
            }

            4 -> {
                val updateId = p1 as ActionIdProvider
                val callback =callback!!

                // The argument is cast twice, so it must be a ProductWithBurnPointUiModel that is
                // also an ActionIdProvider, or one of the casts throws.
                callback(updateId as ProductWithBurnPointUiModel)

                return Unit
            }

            5 -> {
                val recipeName = p1 as String
                val callback = callback!!
                callback(recipeName)

                return Unit
            }

// Case 6 : convertit la position Android en LatLng avant de la transmettre.
            6 -> {
                // A null location is dropped before the callback is read. A missing callback
                // therefore only throws once a real location arrives, and case 12 follows the same
                // rule for a null restaurant.
                val location = p1 as Location?

                if (location != null) {
                    val callback =callback!!

                    callback(LatLng(location.latitude, location.longitude))


                }

                return Unit
            }

            7 -> {
                val updateId = p1 as Boolean
                val callback =callback!!
                callback(updateId)

                return Unit

            }

            8 -> {
                val updateId = p1 as Pod
                callback!!.invoke(updateId)

                return Unit

            }

            9 -> {
                val id = p1 as CatalogEntry
                callback!!.invoke(id)

                return Unit
            }

            12 -> {
                val restaurant = p1 as Restaurant?

                if (restaurant!= null) {

                    val callback = callback!!
                    callback(restaurant)

                }

                return Unit


            }

            13 -> {
                val date = p1 as LazyListScope
                val callback =callback!!
                // The list gets one item per NutriItem entry, in declaration order.
                // ItemContentType and ListItemRenderer receive the same entries list, and the
                // renderer also gets the callback.
                val items = NutriItem.entries

                date.items(items.size, null, ItemContentType(items, 14), i3.d_2(ListItemRenderer(7, items, callback), true, 802480018))

                return Unit
            }

            15 -> {
                val id = p1 as Long

                val i = callback!!(id)

                return i

            }

// Case 17 : sélectionne l'onglet parmi ceux qui sont visibles.
            17 -> {
                val grid = p1 as Int
                val tabs = LoyaltyTab.entries



                // The index counts only visible tabs. With tabs A, B and C where B is hidden,
                // index 1 selects C, and an index outside the visible list throws
                // IndexOutOfBoundsException.
                val visibleTabs  = tabs.filter {


                    it.isVisible

                }

                val callback = callback!!

                callback(visibleTabs[grid])
                return Unit
            }

// Case 18 : ne transmet que le contenu des événements OpenNews.
            18 -> {
                val docNew = p1 as CatalogItem

                if (docNew is OpenNews) {

                    callback!!.invoke(docNew.news)


                }

                return Unit
            }

            20 -> {

                val callback = callback!!
                callback(p1  )
                return Unit
            }

            else -> {
                val value = p1 as Boolean

                // A null callback makes this branch do nothing. The Boolean cast still runs first,
                // so a null or non-Boolean argument throws.
                if (callback != null) {
                    callback(value)
                }

                return Unit
            }

        }


    }
}
