/*
 * Contract for one claim row: it gives a position, its text and an action to run, and binds its
 * own layout; ClaimRowPosition lists the row kinds.
 */
package com.melmeto.ui.model.item;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel;

public interface ClaimRowItemModel extends ItemBindingModel {

    enum ClaimRowPosition {
        RENTAL,
        REPAIR_SHOP,
        REPAIR,
        RENTAL_SEARCH,
        UPLOAD_PHOTOS,
        SELECT_PAYOUT_METHOD,
        PAYOUT_STATUS,
        CLAIM_ROW
    }

    int position();

    @Override
    void onItemBind(ItemBinding ib);

    String getText();

    void onAction();
}
