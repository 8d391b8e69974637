package fr.rallelix.mcdplus.ui.home.fidelity.activate

import androidx.navigation.NavController

/** Adapter: the shrunk `j` of the navigation library's NavController is its popBackStack(). */
internal fun NavController.j() = popBackStack()
