/*
 * Checks how MMRetrofit2Callback sorts a Retrofit response into onSuccess, onFailure or a logout.
 * Each case goes through route, which runs the callback's onResponse and then drains the main
 * looper before reading the recorded outcome. Logouts are counted by a LocalBroadcastManager
 * receiver on the authentication logout action.
 */
package com.melmeto.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.melmeto.R;
import com.melmeto.exception.MetroRetrofitException;
import com.melmeto.response.JsonBodyWithStatus;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The routing that every main API call rests on: the body's status code, not only the HTTP code,
 * tells success from failure, and a lost session logs the user out.
 */
@RunWith(RobolectricTestRunner.class)
public class MMRetrofit2CallbackTest {

    /**
     * Set by the anonymous callback in route and reset before each call; null means neither
     * onSuccess nor onFailure ran.
     */
    private String outcome;
    /**
     * Counts logout broadcasts across the whole test, so the checks after the session cases expect
     * a total of 2.
     */
    private int logouts;

    @Test
    public void bodyStatusRoutesToSuccessFailureOrLogout() {
        Context app = RuntimeEnvironment.getApplication();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                logouts++;
            }
        }, new IntentFilter(app.getString(R.string.authentication_logout_action)));

        assertEquals("success", route(Response.success(body(0, null))));
        assertEquals("success", route(Response.success(body(4003, null))));
        assertEquals("failure 200: Card declined", route(Response.success(body(7, "Card declined"))));
        assertEquals("failure 500: Response.error()", route(Response.error(500,
                ResponseBody.create(MediaType.parse("application/json"), "{}"))));
        // Success and ordinary failures must not log out.
        assertEquals(0, logouts);

        // Body code 21 and HTTP 401 each leave outcome null, calling neither callback, and each
        // adds one logout.
        assertNull(route(Response.success(body(21, "Session expired"))));
        assertNull(route(Response.error(401, ResponseBody.create(MediaType.parse("application/json"), "{}"))));
        assertEquals(2, logouts);
    }

    @Test
    public void bodyWithoutStatusIsAFailure() {
        JsonBodyWithStatus body = new JsonBodyWithStatus();
        body.status = null;
        assertEquals("failure 200: OK", route(Response.success(body)));
    }

    private String route(Response<JsonBodyWithStatus> response) {
        outcome = null;
        new MMRetrofit2Callback<JsonBodyWithStatus>() {
            @Override
            protected void onSuccess(Call<JsonBodyWithStatus> call, JsonBodyWithStatus body) {
                outcome = "success";
            }

            @Override
            protected void onFailure(MetroRetrofitException exception) {
                outcome = "failure " + exception.getStatus() + ": " + exception.getMessage();
            }
        }.onResponse(call(), response);
        // Delivers whatever onResponse posted to the main looper, such as the local logout
        // broadcast, before the outcome is read.
        shadowOf(Looper.getMainLooper()).idle();
        return outcome;
    }

    private static JsonBodyWithStatus body(int code, String message) {
        JsonBodyWithStatus body = new JsonBodyWithStatus();
        // Writes into the status object the new body already holds, so body.status must be
        // non-null after construction.
        body.status.code = code;
        body.status.message = message;
        return body;
    }

    @SuppressWarnings("unchecked")
    private static Call<JsonBodyWithStatus> call() {
        Request request = new Request.Builder().url("http://127.0.0.1/dds/account/mobile/v2").build();
        // Every method called on this proxy Call returns the same Request, so only calls that
        // expect a Request, such as request(), can be made on it.
        return (Call<JsonBodyWithStatus>) Proxy.newProxyInstance(Call.class.getClassLoader(),
                new Class<?>[] {Call.class}, (proxy, method, args) -> request);
    }
}
