// Left out of the build (build/left-out.txt): the first commit's lines that CartChoiceSerializers.java no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of CartChoiceSerializers.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 0e699cbf.
package app.cart;
import fr.rallelix.mcdplus.domain.cart.CartChoice$$serializer;
