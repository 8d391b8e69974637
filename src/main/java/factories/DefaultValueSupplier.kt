/*
 * Turns a fixed integer into one zero-argument factory. The index chosen at construction selects a
 * single branch of invoke. Every invoke call runs that branch again, since the class keeps no
 * result of its own. One class can thus stand in for many Function0 values that differ only in
 * their index.
 */
package factories

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import com.braze.images.DefaultBrazeImageLoader
import com.braze.ui.actions.UriAction
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.actions.brazeactions.steps.`BaseBrazeActionStep$Companion$runOnUser$1`
import fr.rallelix.mcdplus.data.dto.CatalogDto
import fr.rallelix.mcdplus.data.user.api.CustomerUpdateDto
import fr.rallelix.mcdplus.data.user.api.CustomerVehicleDto
import fr.rallelix.mcdplus.data.user.api.CustomerVehicleErrorTypeDto
import fr.rallelix.mcdplus.data.user.api.CustomerVehicleViewDto
import fr.rallelix.mcdplus.data.user.api.CustomerViewDto
import fr.rallelix.mcdplus.data.user.api.TypeOfExternalReferenceDto
import fr.rallelix.mcdplus.data.user.api.VehicleTypeDto
import app.draw.StyleHolder

/**
 * Supplies one of several lazily created values (serializers, log messages, default holders), chosen by [index].
 */
class DefaultValueSupplier(val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Indices 0 to 28 each have their own branch. Any other value, negative ones included,
        // reaches else, so both 29 and -1 return CatalogDto.categoriesSerializer().
        return when (index) {
            0 -> UriAction.m()
            1 -> UriAction.l()
            2 -> UriAction.b()
            3 -> pj0.d_2(pj0.i1_2.a, 0)
            4 -> CustomerUpdateDto.phoneNumberSerializer()
            5 -> CustomerUpdateDto.foodServiceSerializer()
            6 -> CustomerVehicleDto.labelSerializer()
            7 -> CustomerVehicleErrorTypeDto.createSerializer()
            8 -> CustomerVehicleViewDto.numberSerializer()
            9 -> CustomerViewDto.myRestosSerializer()
            10 -> CustomerViewDto.optinsSerializer()
            11 -> CustomerViewDto.namesSerializer()
            12 -> TypeOfExternalReferenceDto.createSerializer()
            13 -> VehicleTypeDto.createSerializer()
            14 -> com.braze.events.internal.dispatchmanager.a.a()
            15 -> BrazeActionParser.e()
            // Index 16 gives Unit and index 18 gives null, so a null result here is a real value,
            // not a sign of an unknown index.
            16 -> Unit
            // Builds a new StyleHolder around a new Animatable at 0f on each call, so no two calls
            // share animation state.
            17 -> StyleHolder(Animatable(0f, Float.VectorConverter))
            18 -> null
            19 -> DefaultBrazeImageLoader.c()
            20 -> DefaultBrazeImageLoader.n()
            21 -> DefaultBrazeImageLoader.o()
            22 -> com.braze.images.a.b()
            23 -> com.braze.images.d.a()
            24 -> com.braze.images.d.b()
            25 -> com.braze.images.d.c()
            26 -> com.braze.images.d.d()
            27 -> `BaseBrazeActionStep$Companion$runOnUser$1`.a()
            28 -> CatalogDto.productsSerializer()
            else -> CatalogDto.categoriesSerializer()
        }
    }
}
