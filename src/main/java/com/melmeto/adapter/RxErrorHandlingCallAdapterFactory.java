/*
 * Plugs into Retrofit as a call adapter factory: get asks the stock RxJava factory for an adapter
 * and wraps any it returns, and the wrapper delegates adapt, then replaces an Observable's error
 * with a MetroRetrofitException built from the request URL. Instances come only from create, since
 * the constructor is private.
 */
package com.melmeto.adapter;

import com.melmeto.exception.MetroRetrofitException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

/**
 * Wraps the RxJava adapter so an Observable call fails with a MetroRetrofitException, the same
 * error MMRetrofit2Callback reports: the HTTP status, or 500 for network and parsing errors.
 * Return types the RxJava adapter does not handle, such as Call, are left to Retrofit.
 */
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    private final RxJavaCallAdapterFactory original = RxJavaCallAdapterFactory.create();

    private RxErrorHandlingCallAdapterFactory() {}

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?, ?> wrapped = original.get(returnType, annotations, retrofit);
        // Returning null tells Retrofit this factory does not handle the return type, so it moves
        // on to the next factory.
        return wrapped == null ? null : new RxCallAdapterWrapper<>(wrapped);
    }

    private static final class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final CallAdapter<R, ?> wrapped;

        RxCallAdapterWrapper(CallAdapter<R, ?> wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            Object adapted = wrapped.adapt(call);
            // Results that are not Observable, such as Single or Completable, pass through
            // unchanged, so their errors are not mapped.
            if (!(adapted instanceof Observable)) {
                return adapted;
            }
            // The URL is read from the call's request when the error arrives; for example, a 404
            // response becomes MetroRetrofitException(404, url, message), and a timeout becomes
            // code 500 with the exception's message.
            return ((Observable<?>) adapted).onErrorResumeNext(throwable -> Observable.error(
                    toMetroRetrofitException(call.request().url().toString(), throwable)));
        }

        private static MetroRetrofitException toMetroRetrofitException(String url, Throwable throwable) {
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                return new MetroRetrofitException(httpException.code(), url, httpException.message());
            }
            // Any non-HTTP failure, such as an IOException or a parse error, is reported as 500;
            // the message may be null.
            return new MetroRetrofitException(500, url, throwable.getMessage());
        }
    }
}
