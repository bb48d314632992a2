/*
 * Contract for anything that supplies the list of claim row item models.
 */
package com.melmeto.ui.provider

import com.melmeto.ui.model.item.ClaimRowItemModel

interface ClaimRowItemProvider {

    fun provideClaimRowItems(): List<ClaimRowItemModel>
}
