/*
 * Lets a child graph built on RsaActivityModule inject RsaSubmitFragment, drawing all of the
 * fragment's dependencies from that parent.
 */
package com.melmeto.dagger.module;

import com.melmeto.ui.fragment.RsaSubmitFragment;

import dagger.Module;

@Module(addsTo = RsaActivityModule.class, injects = RsaSubmitFragment.class, complete = false)
public class RsaSubmitModule {
}
