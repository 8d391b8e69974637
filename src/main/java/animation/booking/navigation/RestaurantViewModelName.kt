// The name under which AnimationBookingFragment reaches its view model. The first commit's RestaurantViewModel.java
// in this package is another version (the restaurant detail's model) and stays out; see booking.AnimationBookingModel.
package animation.booking.navigation

typealias RestaurantViewModel = booking.AnimationBookingModel
