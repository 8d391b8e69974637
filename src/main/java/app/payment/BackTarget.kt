package app.payment

/** The restaurant list's name for the order's action ([app.ui2.OrderAction]: a new order, or a reorder). */
typealias BackTarget = app.ui2.OrderAction
