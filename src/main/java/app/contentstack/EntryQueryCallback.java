/*
 * Bridges a Contentstack single-entry query callback into a suspended caller. onCompletion logs
 * the outcome and resumes the stored ConsentScope once, then calls complete(null) on it. The
 * resume carries either a failure wrapping the SDK error as a ContentStackException or a
 * SingleEntryResult of the response type and entry.
 */
package app.contentstack;

import coroutines.ConsentScope;
import coroutines.ConsentStore;

import com.contentstack.sdk.Entry;
import com.contentstack.sdk.ResponseType;
import com.contentstack.sdk.SingleQueryResultCallback;

import fr.rallelix.mcdplus.contentstack.ContentStackException;

import logging.Logger;

import kotlin.Result;
import kotlin.ResultKt;

public final class EntryQueryCallback extends SingleQueryResultCallback {

    public final ConsentScope continuation;

    public EntryQueryCallback(
            final StackDependencies dependencies,
            final ConsentScope continuation
    ) {
        super();
        this.continuation = continuation;
    }

    @Override
    public final void onCompletion(
            final ResponseType responseType,
            final Entry entry,
            final com.contentstack.sdk.Error error
    ) {
        Logger.INSTANCE.d(
                "onCompletion: responseType : " + responseType + ", entry : " + entry + ", error : " + error
        );

        ConsentScope cs = continuation;

        // An error takes priority: when error is non-null the entry is ignored, even if one was
        // also passed, and the caller sees an exception instead of a result.
        if (error != null) {
            ((ConsentStore) cs).resumeWith(new Result<>(ResultKt.createFailure(new ContentStackException(error.getErrorCode(), error.getErrorMessage(), error.getErrors()))));
            ((ConsentStore) cs).complete(null);
        } else {
            ((ConsentStore) cs).resumeWith(new Result<>(new SingleEntryResult(responseType, entry)));
            ((ConsentStore) cs).complete(null);
        }
    }
}
