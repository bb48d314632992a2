/*
 * Stores a help-center item in a fragment argument Bundle as JSON text and parses it back on read.
 * Both directions use the Gson from DateUtils; if either side switched to another Gson, its date
 * handling could stop matching.
 */
package com.melmeto.ui.fragment.bundler;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ArgsBundler;
import com.melmeto.model.HelpCenterItemModel;
import com.melmeto.util.DateUtils;

public class HelpCenterItemModelArgsBundler implements ArgsBundler<HelpCenterItemModel> {
    @Override
    public void put(String key, HelpCenterItemModel value, Bundle bundle) {
        bundle.putString(key, DateUtils.getGson().toJson(value));
    }

    @Override
    public HelpCenterItemModel get(String key, Bundle bundle) {
        String json = bundle.getString(key);
        return DateUtils.getGson().fromJson(json, HelpCenterItemModel.class);
    }

}
