// Left out of the build (build/left-out.txt): the first commit's lines that the built NavigateToDeliverySelection.java
// no longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of
// NavigateToDeliverySelection.java edited so that it compiles (the library copy it named). The commits that changed
// the file give the proof for each: bbba7b44.
package app.di6;
import navigation.NavDirections;
