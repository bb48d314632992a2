/*
 * Declares one method building a Fragment from a data item of type T.
 */
package com.melmeto.databinding;

import android.support.v4.app.Fragment;

public interface FragmentFactory<T> {
	Fragment createFragmentFromDataItem(T dataItem);
}
