/*
 * Declares RsaWelcomeFragment injectable without adding bindings. Unlike its siblings it names no
 * addsTo parent, so the graph it joins must provide everything the fragment needs.
 */
package com.melmeto.dagger.module;

import com.melmeto.ui.fragment.RsaWelcomeFragment;

import dagger.Module;

@Module(library = true, complete = false,
  injects = {
    RsaWelcomeFragment.class,
  })
public class RsaWelcomeModule {
}
