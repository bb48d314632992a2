/*
 * Drawer item with PrimaryDrawerItem's behaviour that inflates the logout layout and reports the
 * secondary drawer type id as its view type.
 */
package com.melmeto.widget;

import com.melmeto.R;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

public class LogoutPrimaryDrawerItem extends PrimaryDrawerItem {
    public LogoutPrimaryDrawerItem() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.material_drawer_item_logout;
    }

    @Override
    public int getType() {
        return R.id.secondary_drawer_type;
    }
}
