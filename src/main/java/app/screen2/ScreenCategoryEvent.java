/*
 * Screen event that maps an integer category to a label for the parent handler and keeps the name.
 * Categories 1 to 10 map to fixed labels; any other value, including 0 or 11, maps to Compte.
 */
package app.screen2;

public abstract class ScreenCategoryEvent extends ServiceEventHandler {
    public final int category;
    public final String name;

    public ScreenCategoryEvent(String name, int category) {
        // The chain is checked in order; category 7 yields Commande and category 2 yields
        // Animations.
        super(name, category == 1 ? "Adresse" : category == 2 ? "Animations" : category == 3 ? "Home" : category == 4 ? "Connexion" : category == 5 ? "Loyalty" : category == 6 ? "Offres" : category == 7 ? "Commande" : category == 8 ? "Paiement" : category == 9 ? "Inscription" : category == 10 ? "Restaurants" : "Compte");
        this.category = category;
        this.name = name;
    }

    @Override
    public String getName() {
        // Every branch, including the default, returns the same name, so the category does not
        // change the result.
        switch (this.category) {
            case 1:
                return this.name;
            case 2:
                return this.name;
            case 3:
                return this.name;
            case 4:
                return this.name;
            case 5:
                return this.name;
            case 6:
                return this.name;
            case 7:
                return this.name;
            case 8:
                return this.name;
            case 9:
                return this.name;
            case 10:
                return this.name;
            default:
                return this.name;
        }
    }
}
