package com.melmeto.rx;

import android.content.Context;
import android.location.Address;

import com.mapbox.services.Constants;
import com.mapbox.services.android.geocoder.AndroidGeocoder;
import com.mapbox.services.android.geocoder.GeocoderUtils;
import com.mapbox.services.api.geocoding.v5.MapboxGeocoding;
import com.mapbox.services.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.services.api.geocoding.v5.models.GeocodingResponse;
import com.mapbox.services.commons.models.Position;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Wraps {@link com.mapbox.services.android.geocoder.AndroidGeocoder} methods to run in a
 * background thread while providing observable sequences for each of their results
 */
public class MapboxReactiveLocationProvider {

    /**
     * The same context and token are reused for every geocoder these observables create.
     */
    private final Context context;
    private final String accessToken;

    public MapboxReactiveLocationProvider(Context context, String accessToken) {
        this.context = context;
        this.accessToken = accessToken;
    }

    /**
     * Obtains an {@link rx.Observable} that when subscribed to
     * runs {@link AndroidGeocoder#getFromLocation(double, double, int)} in a
     * background thread.
     *
     * @return an {@link rx.Observable} that will publish a list of addresses
     * near the given latitude and longitude passed as parameters.
     * If no exception occurs, then a list of addresses will be provided.
     * If an exception occurs, the observable will publish it as an error.
     */
    public Observable<List<Address>> getReverseGeocodeObservable(final double latitude,
                                                                 final double longitude,
                                                                 final int maxResults) {
        // fromCallable defers the lookup until subscription. Each subscriber triggers a new
        // geocoder and a new network request. Any exception thrown reaches onError instead of
        // being thrown to the caller.
        return Observable.fromCallable(() -> addresses(new MapboxGeocoding.Builder<>()
                .setCoordinates(Position.fromCoordinates(longitude, latitude)), maxResults))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Obtains an {@link rx.Observable} that when subscribed to
     * runs {@link AndroidGeocoder#getFromLocationName(String, int)} in a
     * background thread.
     *
     * @return an {@link rx.Observable} that will publish a list of addresses
     * from the given location name passed as parameters.
     * If no exception occurs, then a list of addresses will be provided.
     * If an exception occurs, the observable will publish it as an error.
     */
    public Observable<List<Address>> getGeocodeObservable(final String locationName,
                                                          final int maxResults) {
        return Observable.fromCallable(() -> addresses(new MapboxGeocoding.Builder<>()
                .setLocation(locationName), maxResults))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Does what {@link AndroidGeocoder} does, at the base URL that the setting melmeto.geocoding.url
     * gives (AndroidGeocoder's own is fixed): the first maxResults features as addresses, none when
     * the service refuses.
     */
    private List<Address> addresses(MapboxGeocoding.Builder<?> builder, int maxResults) throws Exception {
        Response<GeocodingResponse> response = builder
                .setBaseUrl(System.getProperty("melmeto.geocoding.url", Constants.BASE_API_URL))
                .setAccessToken(accessToken).build().executeCall();
        List<Address> addresses = new ArrayList<>();
        if (response.isSuccessful()) {
            for (CarmenFeature feature : response.body().getFeatures()) {
                if (addresses.size() < maxResults) {
                    addresses.add(GeocoderUtils.featureToAddress(feature, Locale.getDefault()));
                }
            }
        }
        return addresses;
    }
}
