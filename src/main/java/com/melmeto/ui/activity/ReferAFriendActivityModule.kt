/*
 * Declares the Dagger module that lets ReferAFriendActivity be injected on top of AppModule.
 */
package com.melmeto.ui.activity

import com.melmeto.dagger.AppModule
import dagger.Module

@Module(
    library = true,
    complete = false,
    injects = arrayOf(ReferAFriendActivity::class),
    addsTo = AppModule::class
)
class ReferAFriendActivityModule
