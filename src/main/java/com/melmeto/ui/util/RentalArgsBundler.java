/*
 * Lets fragment arguments carry a RentalV7 by storing it in the bundle as a JSON string under the
 * given key and parsing it back with the same shared Gson.
 */
package com.melmeto.ui.util;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ArgsBundler;
import com.melmeto.response.RentalV7;
import com.melmeto.util.MetroGson;

public class RentalArgsBundler implements ArgsBundler<RentalV7> {


    @Override
    public void put(String s, RentalV7 rentalV7, Bundle bundle) {
        bundle.putString(s, MetroGson.getGson().toJson(rentalV7));
    }

    @Override
    public RentalV7 get(String s, Bundle bundle) {
        return MetroGson.getGson().fromJson(bundle.getString(s), RentalV7.class);
    }
}
