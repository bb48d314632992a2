/*
 * Routes Retrofit responses whose bodies carry a status object into onSuccess or
 * onFailure(MetroRetrofitException). A 200 counts as success only when the body's status code is
 * in Constants.SUCCESS_CODES. HTTP 401, or body status 21, logs out and calls neither hook. Both
 * Retrofit entry points are final, so subclasses supply only the two abstract hooks.
 */
package com.melmeto.callback;

import com.melmeto.exception.MetroRetrofitException;
import com.melmeto.response.JsonBodyWithStatus;
import com.melmeto.util.AccountUtil;
import com.melmeto.util.Constants;
import com.melmeto.util.MetroCacheUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class MMRetrofit2Callback<T extends JsonBodyWithStatus> implements Callback<T> {

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        switch (response.code()) {
            case 200:
                // Both status checks guard against a null status, so a 200 body without a status
                // object falls through to the failure branch.
                if (response.body().status != null
                        && Constants.SUCCESS_CODES.contains(response.body().status.code)) {
                    onSuccess(call, response.body());
                } else if (response.body().status != null && response.body().status.code == 21) {
                    // status code 21 means the session is no longer authenticated
                    AccountUtil.logout();
                } else {
                    // The raw response is handed to MetroCacheUtil.evictResponse before the
                    // failure is reported.
                    MetroCacheUtil.evictResponse(response.raw());
                    callOnFailureWithMessage(call, response);
                }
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

    /**
     * Prefers the body's status message and falls back to the HTTP reason phrase. The code passed
     * is still the HTTP code, so a rejected body status arrives as 200.
     */
    private void callOnFailureWithMessage(Call<T> call, Response<T> response){
        if (response.body().status != null) {
            if (response.body().status.message != null) {
                onFailure(new MetroRetrofitException(response.code(), call.request().url().toString(), response.body().status.message));
            } else {
                onFailure(new MetroRetrofitException(response.code(), call.request().url().toString(), response.message()));
            }
        } else {
            onFailure(new MetroRetrofitException(response.code(), call.request().url().toString(), response.message()));
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        // Calls that ended without a usable response carry no HTTP code, so they are reported as
        // 500 with the throwable's message.
        onFailure(new MetroRetrofitException(500, call.request().url().toString(),
                t.getMessage()));
    }

    protected abstract void onSuccess(Call<T> call, T response);
    protected abstract void onFailure(MetroRetrofitException exception);
}
