package com.melmeto.ui.model.item

import android.view.View

import com.melmeto.R

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.itembindings.ItemBindingModel

/**
 * As a data class, equality includes clickAction. Lambdas compare by reference, so equal text
 * alone does not make two footers equal.
 */
data class TextFooterItemModel(val text: String,
                               val clickAction: (view: View) -> Unit) : ItemBindingModel {

    override fun onItemBind(itemBinding: ItemBinding<*>?) {
        // 8 is the generated data binding variable id for this layout
        itemBinding?.set(8, R.layout.text_footer_item)
    }
}
