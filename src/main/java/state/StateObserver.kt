package state

import android.view.View
import app.account.click.Loaded
import app.account.click.McBoosterClickListener
import app.account.click.None
import app.events3.UiState
import com.bumptech.glide.Glide
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.account.mcbooster.McBoosterFragment
import timber.log.Timber

/**
 * The staff card's state renderer, under the name McBoosterFragment gives it (`StateObserver(this, 4)`, one
 * class for several screens' observers, picked by [kind]). Written: the class exists nowhere; kind 4, the one the
 * project creates, renders as the first commit's compiled form does (app.coroutine.tasks.DispatchFunction kind 4,
 * left out with that R8-merged class): None shows the progress bar; the loaded card shows the employee's names,
 * validity and workplace, and the add-photo group (the photo opens the source chooser) while there is no photo.
 * The image request (ImageRequestFactory there, which exists nowhere) is Glide's.
 */
class StateObserver(private val captured: Any?, private val kind: Int) : (UiState?) -> Unit {

    override fun invoke(state: UiState?) {
        if (kind != 4) return
        val fragment = captured as McBoosterFragment
        val binding = fragment.binding
        if (state is None) {
            binding.progressBar.visibility = View.VISIBLE
            binding.mcBoosterCard.root.visibility = View.GONE
        } else if (state is Loaded) {
            binding.progressBar.visibility = View.GONE
            binding.mcBoosterCard.root.visibility = View.VISIBLE
            val card = binding.mcBoosterCard
            card.firstName.text = state.firstName
            card.lastName.text = state.lastName
            card.validityDate.text = state.validityDate
            card.workplace.text = state.workplace
            val photoUrl = state.photoUrl
            if (photoUrl == null) {
                card.addPhotoGroup.visibility = View.VISIBLE
                card.photo.setBackgroundResource(R.color.medium_light_grey)
                card.photo.setOnClickListener(McBoosterClickListener(fragment, 1))
            } else {
                card.addPhotoGroup.visibility = View.INVISIBLE
                card.photo.setOnClickListener(null)
                if (photoUrl.isNotEmpty()) {
                    try {
                        Glide.with(card.photo).load(photoUrl)
                            .placeholder(R.drawable.ic_facility_placeholder)
                            .error(R.drawable.ic_facility_placeholder)
                            .into(card.photo)
                    } catch (throwable: Throwable) {
                        Timber.e(throwable, "ERROR display image : ${throwable.message}")
                    }
                } else {
                    card.photo.setImageResource(R.drawable.ic_facility_placeholder)
                }
            }
        }
    }
}
