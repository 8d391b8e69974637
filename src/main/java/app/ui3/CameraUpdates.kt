/*
 * Builds selector trees from chip descriptions and creates map camera updates through a shared
 * delegate. buildSelectorNode turns a ChipSpec and its children into SelectorNode objects
 * recursively, and each child inherits its parent's selector path as a prefix. newLatLngBounds and
 * newLatLngZoom both read the top-level delegate, write their arguments into a parcel, send it
 * with a fixed code and wrap the returned binder in a CameraUpdate. delegate must therefore be set
 * before either one is called.
 */
package app.ui3

import android.os.RemoteException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.RuntimeRemoteException
import app.ui2.SelectorNode
import app.ui2.ChipSpec

/**
 * Both camera factories read this field. It stays null until it is assigned, and a call made while
 * it is null fails the precondition check.
 */
@JvmField
var delegate: CameraDelegate? = null

/**
 * Example: sz "root" with type "div" and index 2 gives "root>div:eq(2)". That string becomes sz
 * for each child, so a "span" child at index 0 gets "root>div:eq(2)>span:eq(0)".
 */
fun buildSelectorNode(src: ChipSpec, sz: String): SelectorNode {
    val builder = StringBuilder()
    builder.append(sz)
        .append('>')
        .append(src.type)
        .append(":eq(")

    val segment = builder.append(src.index).append(')').toString()

    val metadata = TextMetadata(
        spansManager = src.index,
        id = src.type,
        selector = segment
    )

    val r = src.bounds
    // The bounds rect supplies width and height, and its top and left become paddingTop and
    // paddingStart.
    val style = NodeStyle(
        width = r.width(),
        height = r.height(),
        paddingTop = r.top,
        paddingStart = r.left,
        fontSize = src.fontSize,
        isBold = src.isBold,
        paddingEnd = src.paddingEnd,
        marginEnd = src.marginEnd,
        marginStart = src.marginStart
    )

    if (src.hidden) {
        style.visible = false
    }

    val parentId = src.endpoint?.id

    val node = SelectorNode()
    node.id = src.id
    node.metadata = metadata.build()
    node.style = style.build()
    node.nodeType = 4
    node.parentId = parentId
    // Recursion depth follows the depth of the chip tree, and an empty child list gives an empty
    // children list.
    node.children = src.children.map { ch: ChipSpec -> buildSelectorNode(ch, segment) }
    return node
}

fun newLatLngBounds(bounds: LatLngBounds, i: Int): CameraUpdate {
    try {
        val factoryDelegate = delegate
        // Preconditions.checkNotNull throws NullPointerException with this message when the
        // delegate is null.
        Preconditions.checkNotNull(factoryDelegate, "CameraUpdateFactory is not initialized")
        val obtain = factoryDelegate!!.obtainData()
        ParcelWriter.writeParcelable(obtain, bounds)
        obtain.writeInt(i)
        // The reply parcel is recycled only after its strong binder has been read out.
        val reply = factoryDelegate.transact(obtain, 10)
        val wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder())
        reply.recycle()
        return CameraUpdate(wrapper)
    } catch (e: RemoteException) {
        // The checked RemoteException is wrapped in an unchecked one, so callers need no try
        // block.
        throw RuntimeRemoteException(e)
    }
}


fun newLatLngZoom(latLng: LatLng, f: Float): CameraUpdate {
    // latLng is checked before the try block, so a null argument fails before the delegate is
    // checked.
    Preconditions.checkNotNull(latLng, "latLng must not be null")
    try {
        val factoryDelegate = delegate
        Preconditions.checkNotNull(factoryDelegate, "CameraUpdateFactory is not initialized")
        val obtain = factoryDelegate!!.obtainData()
        ParcelWriter.writeParcelable(obtain, latLng)
        obtain.writeFloat(f)
        val reply = factoryDelegate.transact(obtain, 9)
        val wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder())
        reply.recycle()
        return CameraUpdate(wrapper)
    } catch (e: RemoteException) {
        throw RuntimeRemoteException(e)
    }
}
