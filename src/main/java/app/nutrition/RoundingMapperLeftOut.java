// Left out of the build (build/left-out.txt): the first commit's lines that RoundingMapper.java no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of RoundingMapper.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 35f3ef98.
package app.nutrition;
implements Function1 {
    public final Object invoke(Object object) {
        switch (algorithm) {
            default: {
                float v = nutritionalValue.value;
            }
        }
        float v = nutritionalValue.value100g;
    }
}
