package dishes

/**
 * The announcement's view model under the name DishesAnnouncementFragment imports: the first commit's
 * `app.dishes.DishesRetryPolicy`, which the compiled view-model lookup (ViewModelCreator's last branch) resolves for
 * that fragment.
 */
typealias DishesAnnouncementViewModel = app.dishes.DishesRetryPolicy
