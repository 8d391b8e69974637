package fr.rallelix.mcdplus.ui.catalog

/**
 * The catalog's bottom sheet behaviour, which CatalogFragment takes from Koin (`by inject()`) and no file reads.
 * Written (it exists nowhere) with no member.
 */
class SheetBehaviorViewModel
