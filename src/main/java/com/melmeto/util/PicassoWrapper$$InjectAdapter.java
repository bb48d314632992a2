/*
 * Dagger binding that builds PicassoWrapper through its constructor, using the Context qualified
 * with DefaultContext. The linker must call attach first, because it fills the context binding
 * that get reads. getDependencies reports that binding for resolution. Since the binding is not
 * marked singleton, each get returns a new wrapper.
 */
package com.melmeto.util;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PicassoWrapper$$InjectAdapter extends Binding<PicassoWrapper> implements Provider<PicassoWrapper> {
  private Binding<Context> context;

  public PicassoWrapper$$InjectAdapter() {
    super("com.melmeto.util.PicassoWrapper", "members/com.melmeto.util.PicassoWrapper", false, PicassoWrapper.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key string must match the key under which the DefaultContext Context is provided, or
    // linking fails to find it.
    context = (Binding<Context>)linker.requestBinding("@com.melmeto.inject.DefaultContext()/android.content.Context", PicassoWrapper.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override
  public PicassoWrapper get() {
    PicassoWrapper result = new PicassoWrapper(context.get());
    return result;
  }

}
