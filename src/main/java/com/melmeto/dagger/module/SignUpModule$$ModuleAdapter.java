/*
 * Registers SignUpPresenter with a Dagger 1 object graph through a single provider adapter backed
 * by SignUpModule. During linking, attach looks up the @ForActivity Context, getDependencies
 * reports it, and get passes it to the module's providesForgotPasswordPresenter. The module has no
 * newModule override, so a constructed SignUpModule must be supplied to the graph.
 */
package com.melmeto.dagger.module;

import android.content.Context;

import com.melmeto.ui.presenter.SignUpPresenter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class SignUpModule$$ModuleAdapter extends ModuleAdapter<SignUpModule> {
  private static final String[] INJECTS = { "members/com.melmeto.ui.activity.SignUpActivity" };

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {  };

  private static final Class<?>[] INCLUDES = new Class<?>[] {  };

  public SignUpModule$$ModuleAdapter() {
    // Same flags as the annotation: no overrides, not complete, library; the Context must come
    // from the parent graph.
    super(SignUpModule.class, INJECTS, STATIC_INJECTIONS, false , INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, SignUpModule module) {
    // The key is SignUpPresenter even though the adapter and module method carry the
    // ForgotPassword name; it is the key string that decides which field type this binding serves.
    map.contributeProvidesBinding("com.melmeto.ui.presenter.SignUpPresenter", new ProvidesForgotPasswordPresenterProvidesAdapter(module));
  }

  /**
   * A {@code ProvidesBinding} which implements {@link Provider}, so it can be used both to inject {@link SignUpPresenter} and to provide its instance.
   */
  public static final class ProvidesForgotPasswordPresenterProvidesAdapter extends ProvidesBinding<SignUpPresenter>
      implements Provider<SignUpPresenter> {
    private final SignUpModule module;

    private Binding<Context> context;

    public ProvidesForgotPasswordPresenterProvidesAdapter(SignUpModule module) {
      // The second argument, false, means not singleton, so every lookup calls the module method
      // and creates a new SignUpPresenter.
      super("com.melmeto.ui.presenter.SignUpPresenter", false, "com.melmeto.dagger.module.SignUpModule", "providesForgotPasswordPresenter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", SignUpModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public SignUpPresenter get() {
      // Valid only after attach has filled in context; before that the field is null.
      return module.providesForgotPasswordPresenter(context.get());
    }
  }
}
