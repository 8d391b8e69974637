// Left out of the build (build/left-out.txt): the first commit's lines that MultiStepSuspendLambda.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// MultiStepSuspendLambda.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 35f3ef98, b829c219, 3dfaced0.
package app.coroutine;
public final class MultiStepSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object invokeSuspend(Object result) {
        switch (currentVariant) {
            default:
                {
                    responseReady: {
                        String firstName = user.firstName;
                        String lastName = user.lastName;
                    }
                }
        }
    }
}
