/*
 * Wires BillPaymentModule's three presenter providers into a Dagger 1 graph. getBindings registers
 * one adapter per presenter type; the linker calls each adapter's attach to look up the bindings
 * it needs, getDependencies reports them for validation, and get calls the matching module method
 * with freshly fetched values. The activity-qualified Context, DataStore, PaymentService and
 * ConnectivityUtils are not provided here, so the graph this module is added to must supply them.
 * All three adapters share the one module instance that holds the presenter callback.
 */
package com.melmeto.dagger.module;

import android.content.Context;

import com.melmeto.lib.service.PaymentService;
import com.melmeto.ui.presenter.BillingPaymentCompletePresenter;
import com.melmeto.ui.presenter.BillingPaymentPresenter;
import com.melmeto.ui.presenter.CreditCardDetailsPresenter;
import com.melmeto.util.ConnectivityUtils;
import com.melmeto.util.DataStore;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class BillPaymentModule$$ModuleAdapter extends ModuleAdapter<BillPaymentModule> {
  /**
   * Members-injection keys ("members/" plus class name) for the activity and three fragments; they
   * mirror the module's injects list, so a target added there has to appear here too.
   */
  private static final String[] INJECTS = { "members/com.melmeto.ui.activity.CreditCardAndPaymentActivity", "members/com.melmeto.ui.fragment.BillingPaymentFragment", "members/com.melmeto.ui.fragment.CreditCardEditDetailsFragment", "members/com.melmeto.ui.fragment.BillingPaymentCompleteFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public BillPaymentModule$$ModuleAdapter() {
    // Arguments mirror the annotation: no overrides, complete false because dependencies come from
    // the parent graph, library true. There is no newModule override since the module needs a
    // PresenterCallback, so the caller must supply the instance.
    super(BillPaymentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Keys are bare presenter class names with no qualifier, so unqualified injection points of
   * those types resolve to these adapters.
   */
  @Override public void getBindings(BindingsGroup map, BillPaymentModule module) {
    map.contributeProvidesBinding("com.melmeto.ui.presenter.BillingPaymentPresenter", new ProvidesBillingPaymentPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.ui.presenter.CreditCardDetailsPresenter", new ProvidesCreditCardDetailsPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.melmeto.ui.presenter.BillingPaymentCompletePresenter", new ProvidesBillingPaymentCompletePresenterProvidesAdapter(module));
  }

  public static final class ProvidesBillingPaymentPresenterProvidesAdapter extends ProvidesBinding<BillingPaymentPresenter> implements Provider<BillingPaymentPresenter> {
    private final BillPaymentModule module;
    /**
     * These binding fields stay null until attach runs, so get works only after the linker has
     * attached the adapter.
     */
    private Binding<Context> context;
    private Binding<DataStore> dataStore;
    private Binding<PaymentService> paymentService;
    private Binding<ConnectivityUtils> connectivityUtils;

    public ProvidesBillingPaymentPresenterProvidesAdapter(BillPaymentModule module) {
      // The false argument marks the binding non-singleton, so each get builds a new presenter.
      super("com.melmeto.ui.presenter.BillingPaymentPresenter", false, "com.melmeto.dagger.module.BillPaymentModule", "providesBillingPaymentPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // This key selects the ForActivity-qualified Context, not a plain one; changing the
      // qualifier on the module parameter requires the same change to this string.
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", BillPaymentModule.class, getClass().getClassLoader());
      dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", BillPaymentModule.class, getClass().getClassLoader());
      paymentService = (Binding<PaymentService>) linker.requestBinding("com.melmeto.lib.service.PaymentService", BillPaymentModule.class, getClass().getClassLoader());
      connectivityUtils = (Binding<ConnectivityUtils>) linker.requestBinding("com.melmeto.util.ConnectivityUtils", BillPaymentModule.class, getClass().getClassLoader());
    }

    /**
     * Only getBindings is filled; nothing here needs members injection, so injectMembersBindings
     * is left untouched.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(dataStore);
      getBindings.add(paymentService);
      getBindings.add(connectivityUtils);
    }

    @Override public BillingPaymentPresenter get() {
      // Values are fetched in the module method's parameter order, and each dependency's get may
      // itself build a new object.
      return module.providesBillingPaymentPresenter(context.get(), dataStore.get(), paymentService.get(), connectivityUtils.get());
    }
  }

  public static final class ProvidesCreditCardDetailsPresenterProvidesAdapter extends ProvidesBinding<CreditCardDetailsPresenter> implements Provider<CreditCardDetailsPresenter> {
    private final BillPaymentModule module;
    private Binding<Context> context;
    private Binding<DataStore> dataStore;
    private Binding<PaymentService> paymentService;

    public ProvidesCreditCardDetailsPresenterProvidesAdapter(BillPaymentModule module) {
      // Same shape as the payment presenter adapter minus ConnectivityUtils: three dependencies
      // are resolved in attach and passed in that order to providesCreditCardDetailsPresenter.
      super("com.melmeto.ui.presenter.CreditCardDetailsPresenter", false, "com.melmeto.dagger.module.BillPaymentModule", "providesCreditCardDetailsPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", BillPaymentModule.class, getClass().getClassLoader());
      dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", BillPaymentModule.class, getClass().getClassLoader());
      paymentService = (Binding<PaymentService>) linker.requestBinding("com.melmeto.lib.service.PaymentService", BillPaymentModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(dataStore);
      getBindings.add(paymentService);
    }

    @Override public CreditCardDetailsPresenter get() {
      return module.providesCreditCardDetailsPresenter(context.get(), dataStore.get(), paymentService.get());
    }
  }

  public static final class ProvidesBillingPaymentCompletePresenterProvidesAdapter extends ProvidesBinding<BillingPaymentCompletePresenter> implements Provider<BillingPaymentCompletePresenter> {
    private final BillPaymentModule module;
    private Binding<Context> context;

    public ProvidesBillingPaymentCompletePresenterProvidesAdapter(BillPaymentModule module) {
      super("com.melmeto.ui.presenter.BillingPaymentCompletePresenter", false, "com.melmeto.dagger.module.BillPaymentModule", "providesBillingPaymentCompletePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Only the activity Context comes from the graph; the presenter callback is taken from the
      // module instance instead.
      context = (Binding<Context>) linker.requestBinding("@com.melmeto.dagger.annotation.ForActivity()/android.content.Context", BillPaymentModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public BillingPaymentCompletePresenter get() {
      return module.providesBillingPaymentCompletePresenter(context.get());
    }
  }
}
