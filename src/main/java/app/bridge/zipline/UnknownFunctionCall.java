/*
 * Request whose call always fails: it throws ZiplineApiMismatchException carrying the requested
 * function name and runs nothing. The super call gives it a fixed suspend signature that returns
 * kotlin.Unit, along with the given name, parameter types and result serializer.
 */
package app.bridge.zipline;

import app.coroutines.d_2;

import app.cash.zipline.ZiplineApiMismatchException;

import java.util.List;

import kotlinx.serialization.KSerializer;

import zipline.q_2;

public final class UnknownFunctionCall extends SerializableRequest {
    public final String functionName;

    public UnknownFunctionCall(final String name, final String functionName,
                               final List parameterTypes, final KSerializer resultSerializer) {
        super(
            name,
            "suspend fun unknownFunction(): kotlin.Unit",
            parameterTypes,
            pj0.e0_2.a,
            resultSerializer
        );
        this.functionName = functionName;
    }

    @Override
    public final Object call(final q_2 old_context, final List parameters,
                             final d_2 continuation) throws ZiplineApiMismatchException {
        // The context, parameters and continuation are all ignored, so the same exception is
        // raised whatever arguments arrive.
        throw new ZiplineApiMismatchException(this.functionName);
    }
}
