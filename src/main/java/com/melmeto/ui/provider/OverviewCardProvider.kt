/*
 * Contract for sources that emit zero or more overview cards as an Observable.
 */
package com.melmeto.ui.provider

import com.melmeto.ui.model.item.OverviewCardItemViewModel

import rx.Observable

interface OverviewCardProvider {
    fun provideOverviewCards(): Observable<OverviewCardItemViewModel>
}
