package app.imageloader.request

/*
 * Adapter: the image library's (Coil's) request builder and cache policy under the names that
 * app.braze3.BrazeImageLoaderImpl imports.
 */
typealias ImageRequestBuilder = coil.request.ImageRequest.Builder

typealias AccessMode = coil.request.CachePolicy
