/*
 * Bridges a Retrofit Call to a coroutine. Each callback resumes the continuation with either
 * response.b as a success or a failure Result.
 */
package app.restaurants2;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Result;
import kotlin.ResultKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class RetrofitContinuationCallback implements Callback {

    public final CancellableContinuation continuation;

    public RetrofitContinuationCallback(CancellableContinuation continuationHolder) {
        this.continuation = continuationHolder;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // When this flag is false, the whole response is wrapped in an HttpException so the
        // coroutine receives a failure instead of a value.
        boolean successful = response.a.q;
        CancellableContinuation continuation = this.continuation;
        if (successful) {
            Result.Companion companion = Result.Companion;
            // response.b is passed straight through as the result, so a null value resumes the
            // coroutine with null rather than failing.
            continuation.resumeWith(response.b);
            return;
        }
        Result.Companion companion2 = Result.Companion;
        continuation.resumeWith(ResultKt.createFailure(new HttpException(response)));
    }

    @Override
    public void onFailure(Call call, Throwable throwable) 
    {
        Result.Companion companion = Result.Companion;
        // The throwable is wrapped as a failure Result, so the coroutine throws it at its
        // suspension point.
        this.continuation.resumeWith(ResultKt.createFailure(throwable));
    }
}
