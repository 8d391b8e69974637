/*
 * Screen event filed under category 7, which the parent labels Commande, adding one fixed
 * screen_title property alongside its name.
 */
package app.screen2;

import kotlin.collections.MapsKt;

import kotlin.Pair;

public abstract class TutorialScreenEvent extends ScreenCategoryEvent {

    public final String name3;

    public TutorialScreenEvent(String name) {
        super(name, 7);
        this.name3 = name;
        addProperties(MapsKt.mapOf(new Pair("screen_title", "Tutoriel Service à table Foodly+")));
    }

    @Override
    public final String getName() {
        return this.name3;
    }
}
