package com.melmeto.base;

import android.support.v4.app.Fragment;

/**
 * Fragment that the navigator can place in the content frame. The tag and id tell screens apart
 * and select the matching drawer item.
 */
public abstract class MetroFragment extends Fragment {

    public abstract String getMetroTag();

    public abstract int getMetroId();
}
