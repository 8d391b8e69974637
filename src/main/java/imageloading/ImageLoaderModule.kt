package imageloading

/** Adapter: Glide's AppGlideModule under the name the app's Glide module (design.config.GlideModule) extends. */
typealias ImageLoaderModule = com.bumptech.glide.module.AppGlideModule
