/*
 * Repair status row for a data-bound list: it holds one status string and binds itself as
 * viewModel in its layout.
 */
package com.melmeto.ui.model

import com.melmeto.R
import com.melmeto.databinding.BR
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel

class ClaimDetailsRepairStatusRowModel(val statusString: String) : ItemBindingModel {

    override fun onItemBind(itemBinding: ItemBinding<*>?) {
        itemBinding?.set(BR.viewModel, R.layout.claim_details_repair_status)
    }
}
