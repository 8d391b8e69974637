package app.delivery.cgu2;

import app.screencapture.DispatchLambda2;

import com.google.common.reflect.h0_2;

import app.dispatch6.DispatchHolder;

import app.register.LazyServices;

import app.loyalty2.GuestActionCoroutine;

import requests.ApiRequestResult;

public final class StreamFactory {

    public final ActionInfo config;

    public final LazyServices provider;


    public StreamFactory(LazyServices provider2, ActionInfo config2) {
        this.provider = provider2;
        this.config = config2;
    }

    /**
     * Wraps a GuestActionCoroutine bound to the given factory in DispatchLambda2 and then
     * ApiRequestResult. Every call builds a new chain and returns a new DispatchHolder.
     */
    public static final DispatchHolder createStream(StreamFactory streamFactory) {
        GuestActionCoroutine coroutine = new GuestActionCoroutine(streamFactory, null, 18);
        DispatchLambda2 lambda2 = new DispatchLambda2(coroutine);
        ApiRequestResult result = new ApiRequestResult(lambda2);
        return new h0_2(result).t();
    }
}
