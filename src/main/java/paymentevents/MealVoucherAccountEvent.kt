package paymentevents

/**
 * A one-off navigation event of the meal voucher accounts screen (DorneVexAccountViewModel): edit a
 * wallet card, authenticate or delete a voucher account, delete a wallet card. The screen reacts
 * to each by its type.
 */
abstract class MealVoucherAccountEvent
