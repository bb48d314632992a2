/*
 * Dagger binding that builds PackageManagerUtil through its constructor, using the Context
 * qualified with DefaultContext. The linker must call attach before get, because attach fills the
 * context binding that get reads. getDependencies reports that binding so the linker can resolve
 * it. The binding is not marked singleton, so each get creates a new instance.
 */
package com.melmeto.util;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PackageManagerUtil$$InjectAdapter extends Binding<PackageManagerUtil> implements Provider<PackageManagerUtil> {
  private Binding<Context> context;

  public PackageManagerUtil$$InjectAdapter() {
    super("com.melmeto.util.PackageManagerUtil", "members/com.melmeto.util.PackageManagerUtil", false, PackageManagerUtil.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key joins the qualifier and the type, and it must match the key under which the
    // DefaultContext Context is provided.
    context = (Binding<Context>)linker.requestBinding("@com.melmeto.inject.DefaultContext()/android.content.Context", PackageManagerUtil.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override
  public PackageManagerUtil get() {
    PackageManagerUtil result = new PackageManagerUtil(context.get());
    return result;
  }

}
