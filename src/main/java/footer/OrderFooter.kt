package footer

import app.ui3.EventPresenter
import fr.rallelix.mcdplus.ui.catalog.OrderFooterEvent

/** A screen that shows the order footer (CatalogFragment). Written (it exists nowhere); no member is called. */
interface OrderFooterHost

/** The order footer's presenter (CatalogFragment's footerPresenter). Written (it exists nowhere): its events are OrderFooterEvent. */
class OrderFooterViewModel : EventPresenter<OrderFooterEvent>()
