/*
 * Lets a child graph built on RsaActivityModule inject RsaContactFragment, drawing all of the
 * fragment's dependencies from that parent.
 */
package com.melmeto.dagger.module;

import com.melmeto.ui.fragment.RsaContactFragment;

import dagger.Module;

@Module(addsTo = RsaActivityModule.class, injects = RsaContactFragment.class, complete = false)
public class RsaContactModule {
}
