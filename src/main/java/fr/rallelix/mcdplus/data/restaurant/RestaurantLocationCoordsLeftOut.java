// Left out of the build (build/left-out.txt): the first commit's lines that the built RestaurantLocationCoords.java
// no longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of RestaurantLocationCoords.java dropped or edited so that it compiles: they name classes, kinds or library
// copies that the build does not hold under those names. The commits that changed the file give the proof for each:
// e78114c7.
package fr.rallelix.mcdplus.data.restaurant;
import serialsupport.DescriptorStrings;
public final class RestaurantLocationCoords {
    public RestaurantLocationCoords(double latitude, double longitude, int seen0) {
        if (3 != (seen0 & 3)) {
            DescriptorStrings.throwMissingFieldException(seen0, 3, RemoteRestaurant$Poi$Location$Coords$$serializer.INSTANCE.getDescriptor());
        }
    }
}
