package app.viewmodel

/**
 * Adapter: the item of a loaded section ([Loaded.data]). The payment choice's view models load payment options into
 * it (registered instruments, payment types), so the name the class reads stands for any item.
 */
typealias CartProduct = Any?
