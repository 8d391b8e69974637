package app.braze3

/*
 * Adapter: the Application sets the CRM SDK's image loader under this name; the class is BrazeImageLoaderImpl.
 */
typealias BrazeImageLoader = BrazeImageLoaderImpl
