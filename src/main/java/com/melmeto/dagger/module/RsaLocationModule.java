/*
 * Lets a child graph built on RsaActivityModule inject RsaLocationFragment, drawing all of the
 * fragment's dependencies from that parent.
 */
package com.melmeto.dagger.module;

import com.melmeto.ui.fragment.RsaLocationFragment;

import dagger.Module;

@Module(addsTo = RsaActivityModule.class, injects = RsaLocationFragment.class, complete = false)
public class RsaLocationModule {
}
