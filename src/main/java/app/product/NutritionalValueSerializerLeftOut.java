// Left out of the build (build/left-out.txt): the first commit's lines that NutritionalValueSerializer.java no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// NutritionalValueSerializer.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 0e699cbf, bbba7b44.
package app.product;
import app.serial.KSerializer;
import fr.rallelix.mcdplus.domain.product.NutritionalValue$$serializer;
