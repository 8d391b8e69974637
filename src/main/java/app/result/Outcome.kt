package app.result

import app.di4.Result2

/** A result of the payment steps (CheckoutFlow, OrderSubmitter): the app's Result2 (Success or Failure). */
typealias Outcome = Result2<Any?>
