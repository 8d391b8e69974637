package imagemodel

/** Adapter: Glide's GlideUrl (the model an http image address is loaded as) under the name the app's Glide module uses. */
typealias ImageUrl = com.bumptech.glide.load.model.GlideUrl
