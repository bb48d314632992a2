/*
 * Turns Retrofit's callback into two hooks keyed only on the HTTP status. A 200 passes the
 * untouched call and response to onSuccess. A 401 logs out without invoking either hook. Every
 * other code becomes a MetroRetrofitException for onFailure.
 */
package com.melmeto.callback;

import com.melmeto.exception.MetroRetrofitException;
import com.melmeto.util.AccountUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class DocumentRetrievalCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        switch (response.code()) {
            case 200:
                onSuccess(call, response);
                break;
            case 401:
                // unauthenticated
                AccountUtil.logout();
                break;
            default:
                onFailure(new MetroRetrofitException(response.code(), call.request().url().toString(), response.message()));
                break;
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // A call that failed without any HTTP response has no status code, so it is reported as
        // 500 with the throwable's message.
        onFailure(new MetroRetrofitException(500, call.request().url().toString(),
                t.getMessage()));
    }

    protected abstract void onSuccess(Call<T> call, Response<T> response);
    protected abstract void onFailure(MetroRetrofitException exception);
}
