package app.itemtouch

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterItem
import app.recycler.ViewHolderCallbacks
import app.touch.FastAdapterRef
import app.touch.TouchEventListener
import com.md.mcdonalds.gomcdo.R

class ItemTouchListener<Item : AdapterItem>(
    val holder: RecyclerView.ViewHolder,
    val binder: ViewHolderCallbacks<Item>
) : View.OnTouchListener {

    override fun onTouch(v: View, rec: MotionEvent): Boolean {
        // Without the adapter tag the touch is left unconsumed and passes on to the view's normal
        // handling.
        val myCallback = holder.itemView.getTag(R.id.fastadapter_item_adapter) as? FastAdapterRef ?: return false

        val pos = holder.adapterPosition
        if (pos == RecyclerView.NO_POSITION) return false

        (holder.itemView?.getTag(R.id.fastadapter_item) as? AdapterItem) ?: return false

        // When the binder does not implement TouchEventListener the touch is left unconsumed.
        binder as? TouchEventListener ?: return false

        // Registered components are not handled as touch listeners here, so the touch is left unconsumed
        val iterator = myCallback.components.values.iterator()
        if (iterator.hasNext()) {
            iterator.next()
            return false
        }
        return false
    }

}
