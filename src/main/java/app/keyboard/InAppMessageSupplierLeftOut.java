// Left out of the build (build/left-out.txt): the first commit's lines that InAppMessageSupplier.java no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of InAppMessageSupplier.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// fa09f1c3, 3dfaced0.
package app.keyboard;
import util.heap.IoDispatcher;
public final class InAppMessageSupplier implements Function0 {
    public final Object invoke() {
        switch (variant) {
            case 17: {
                return new ListSerializer(Config.$serializer.INSTANCE, 0);
            }
            case 18: {
                return new ListSerializer(LoyaltyConfig.$serializer.INSTANCE, 0);
            }
            case 19: {
                return new ListSerializer(WebViewUrlConfig.$serializer.INSTANCE, 0);
            }
            case 20: {
                return new ListSerializer(WebViewUrlConfig.$serializer.INSTANCE, 0);
            }
            case 21: {
                return new ListSerializer(WebViewUrlConfig.$serializer.INSTANCE, 0);
            }
        }
    }
}
