/*
 * Stores a claim in a fragment argument Bundle as a JSON string under the given key and parses it
 * back on read. Both directions use the Gson from MetroGson, so the written and parsed formats
 * match.
 */
package com.melmeto.ui.fragment.bundler;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ArgsBundler;
import com.melmeto.response.ClaimsManagementClaimV7;
import com.melmeto.util.MetroGson;

public class ClaimArgsBundler implements ArgsBundler<ClaimsManagementClaimV7> {
    @Override
    public ClaimsManagementClaimV7 get(String key, Bundle bundle) {
        // A missing key yields a null string here, and that is handed straight to the parser.
        String json = bundle.getString(key);
        return MetroGson.getGson().fromJson(json, ClaimsManagementClaimV7.class);
    }

    @Override
    public void put(String key, ClaimsManagementClaimV7 value, Bundle bundle) {
        bundle.putString(key, MetroGson.getGson().toJson(value));
    }

}
