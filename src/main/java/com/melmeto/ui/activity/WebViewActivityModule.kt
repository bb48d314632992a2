/*
 * Dagger module letting WebViewActivity be injected from a graph built on BaseActivityModule.
 */
package com.melmeto.ui.activity

import com.melmeto.dagger.BaseActivityModule
import dagger.Module

@Module(
    library = false,
    complete = false,
    injects = arrayOf(WebViewActivity::class),
    addsTo = BaseActivityModule::class
)
public class WebViewActivityModule()
