/*
 * Lets a child graph whose parent uses RsaActivityModule inject RsaAssistanceFragment, drawing all
 * of the fragment's dependencies from that parent.
 */
package com.melmeto.dagger.module;

import com.melmeto.ui.fragment.RsaAssistanceFragment;

import dagger.Module;

@Module(addsTo = RsaActivityModule.class, injects = RsaAssistanceFragment.class, complete = false)
public class RsaAssistanceModule {
}
