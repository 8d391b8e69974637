// Left out of the build (build/left-out.txt): the first commit's lines that RoundingMapper.java no longer holds (6
// lines), moved here unchanged, in the declarations they stood in. Why: lines of RoundingMapper.java edited so that
// it compiles (Java reads the value's Kotlin properties through getters; an unread local took a formatter that
// app.register.ViewUtilsKt does not hold). The commits that changed the file give the proof for each: 35f3ef98.
package app.nutrition;
import app.register.ViewUtilsKt;
import java.time.format.DateTimeFormatter;
implements Function1 {
    public final Object invoke(Object object) {
        switch (algorithm) {
            default: {
                float v = nutritionalValue.value;
                DateTimeFormatter dateFormatter = ViewUtilsKt.formatter;
            }
        }
        float v = nutritionalValue.value100g;
        DateTimeFormatter dateFormatter = ViewUtilsKt.formatter;
    }
}
