/*
 * Works as a request interceptor with two behaviours chosen at construction. Variant 0 forwards
 * the chain's request untouched, and any other variant rewrites it to declare JSON. The argument
 * is cast to AuthRepository: its request field holds the current request, and its proceed method
 * sends the given request on and returns the response.
 */
package network.intercept;

import chain.AuthRepository;

import http.CheckoutViewModel;
import app.http.HttpResponseBody;
import okhttp3.MediaType;
import app.http.MediaTypes;
import app.http.Request;
import app.http.RequestBody;
import app.http.RequestBuilder;
import app.http.RequestInterceptor;

import kotlin.text.Regex;

import app.di.DelegatingRequestBody;

public final class JsonHeadersInterceptor implements RequestInterceptor {
    public final int variant;

    public JsonHeadersInterceptor(int variant) {
        this.variant = variant;
    }

    @Override // app.http.RequestInterceptor
    public final HttpResponseBody intercept(CheckoutViewModel CheckoutViewModel) {
        switch (this.variant) {
            case 0:
                AuthRepository authRepository = (AuthRepository) CheckoutViewModel;
                return authRepository.proceed(authRepository.request);
            default:
                AuthRepository authRepository2 = (AuthRepository) CheckoutViewModel;
                Request request = authRepository2.request;
                RequestBuilder requestBuilder = request.newBuilder();
                requestBuilder.addHeader("Content-Type", "application/json");
                requestBuilder.addHeader("Accept", "application/json");
                RequestBody requestBody = request.body;
                // Only a request that has a body gets it wrapped in a DelegatingRequestBody
                // carrying the application/json media type. That body is set back under the same
                // method, while a body-less request keeps only the new headers.
                if (requestBody != null) {
                    Regex regex = MediaType.PATTERN;
                    DelegatingRequestBody delegatingRequestBody = new DelegatingRequestBody(requestBody, MediaTypes.parse("application/json"));
                    String str = request.method;
                    requestBuilder.setMethod(str, delegatingRequestBody);
                }
                // A new Request is built from the builder instead of changing the original, and
                // proceed sends that copy.
                return authRepository2.proceed(new Request(requestBuilder));
        }
    }
}
