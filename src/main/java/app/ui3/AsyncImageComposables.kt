/*
 * Turns an ImageState's model into a sized image request and lays it out as a Layout with no
 * children, whose loading and drawing come from ImageModifierElement. An ImageRequest with no size
 * resolver is copied with a resolver derived from contentScale. One that already has a resolver is
 * used as it is. Any other model is wrapped in a new request built from the local context. The
 * request is checked, then handed to the modifier element together with the state's loader and
 * request builder, the callbacks and a remembered painter state. MeasurePolicyObject does the
 * measuring.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import org.koin.core.qualifier.Qualifier
import app.scope.ScopeRegistry
import ui.painter2.ImageModifierElement
import ui.painter2.ImageRequest
import ui.painter2.ImageRequestBuilder
import ui.painter2.ImageRequestHelper
import ui.painter2.ImageState
import ui.painter2.MeasurePolicyObject
import ui.painter2.Success

@Composable
fun AsyncImage(
    state: ImageState,
    contentDescription: String?,
    modifier: Modifier,
    onLoading: ((ImageState) -> Unit)?,
    onSuccess: ((Success) -> Unit)?,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
) {
    val model = state.model
    val request = if (model is ImageRequest) {
        if (model.defined.sizeResolver == null) {
            val sizeResolver = ImageRequestHelper.resolveSize(contentScale)
            // Keyed on model and sizeResolver, so the copy is rebuilt only when either key changes
            // and otherwise keeps the same request across recompositions.
            remember(model, sizeResolver) { model.newBuilder().size(sizeResolver).build() }
        } else {
            // The request's own size resolver takes precedence over one derived from contentScale.
            model
        }
    } else {
        val context = LocalContext.current
        val sizeResolver = ImageRequestHelper.resolveSize(contentScale)
        // Context is part of the key because the builder is created from it, so a new context
        // yields a fresh request.
        remember(context, model, sizeResolver) {
            ImageRequestBuilder(context).data(model).size(sizeResolver).build()
        }
    }

    ImageRequestHelper.checkRequest(request)

    val imageLoader = state.imageLoader
    val imageRequestBuilder = state.imageRequestBuilder

    val painterState = ImageRequestHelper.rememberPainterState()

    Layout(
        modifier =
            modifier
                .then(
                    ImageModifierElement(
                        request = request,
                        imageLoader = imageLoader,
                        imageRequestBuilder = imageRequestBuilder,
                        onLoading = onLoading,
                        onSuccess = onSuccess,
                        alignment = alignment,
                        contentScale = contentScale,
                        alpha = alpha,
                        painterState = painterState,
                        contentDescription = contentDescription,
                    ),
                ),
        measurePolicy = MeasurePolicyObject,
    )
}

/**
 * Hands back ScopeRegistry's root key as a Koin Qualifier; nothing else is created or looked up
 * here.
 */
fun getDefaultLogger(): Qualifier {
    return ScopeRegistry.rootKey
}
