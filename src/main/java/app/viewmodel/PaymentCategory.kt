package app.viewmodel

/**
 * The families of payment method the payment screens list, each with its own label
 * (paymentCategoryItem). The meal-voucher brands come under one entry, MealVouchers.
 */
enum class PaymentCategory {
    Card,
    MealVouchers,
    Paypal,
    Ancv,
}
