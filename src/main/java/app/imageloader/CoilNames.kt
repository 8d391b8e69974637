package app.imageloader

/*
 * Adapter: the image library's (Coil's) view target under the name that app.braze3.BrazeImageLoaderImpl
 * imports. The project's own ImageViewTarget.kt beside this file is a copy of it (in Coil 3's form) and
 * stays out of the build.
 */
typealias ImageViewTarget = coil.target.ImageViewTarget
