/*
 * Dagger 1 binding for DocumentViewActivity that fills its @Inject fields (data store, policy
 * service, presenter) from the object graph. The Linker calls attach first, which resolves each
 * dependency by its key string, and getDependencies then reports those bindings for graph
 * validation. injectMembers reads each resolved binding and then hands the same object to the
 * superclass members binding, and get builds a fresh instance and injects it. attach must have run
 * before injectMembers or get, because until then every binding field is null.
 */
package com.melmeto.ui.activity;

import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.lib.service.PolicyService;
import com.melmeto.ui.presenter.DocumentViewPresenter;
import com.melmeto.util.DataStore;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DocumentViewActivity$$InjectAdapter extends Binding<DocumentViewActivity> implements Provider<DocumentViewActivity>, MembersInjector<DocumentViewActivity> {
    private Binding<DataStore> dataStore;
    private Binding<PolicyService> policyService;
    private Binding<DocumentViewPresenter> presenter;
    private Binding<ButteredFragmentActivity> supertype;

    public DocumentViewActivity$$InjectAdapter() {
        // The arguments are the provision key, the members-injection key, singleton = false (so
        // get builds a new activity on every call), and the class that requires the binding.
        super("com.melmeto.ui.activity.DocumentViewActivity", "members/com.melmeto.ui.activity.DocumentViewActivity", false, DocumentViewActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", DocumentViewActivity.class, getClass().getClassLoader());
        policyService = (Binding<PolicyService>) linker.requestBinding("com.melmeto.lib.service.PolicyService", DocumentViewActivity.class, getClass().getClassLoader());
        presenter = (Binding<DocumentViewPresenter>) linker.requestBinding("com.melmeto.ui.presenter.DocumentViewPresenter", DocumentViewActivity.class, getClass().getClassLoader());
        // The "members/" key asks for a binding that only injects ButteredFragmentActivity's
        // fields into an existing object and never constructs one. false means the superclass need
        // not declare injections, and true marks it as a library binding.
        supertype = (Binding<ButteredFragmentActivity>) linker.requestBinding("members/com.melmeto.base.ButteredFragmentActivity", DocumentViewActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to collect dependencies of an object graph.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All four go into the members set and none into getBindings, because the activity is
        // built with a no-argument constructor that takes no injected parameters.
        injectMembersBindings.add(dataStore);
        injectMembersBindings.add(policyService);
        injectMembersBindings.add(presenter);
        injectMembersBindings.add(supertype);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void injectMembers(DocumentViewActivity object) {
        object.dataStore = dataStore.get();
        object.policyService = policyService.get();
        object.presenter = presenter.get();
        // Superclass fields are injected after this class's own three fields.
        supertype.injectMembers(object);
    }

    /**
     * Provides your DocumentViewActivity to all who ask for it.
     */
    @Override
    public DocumentViewActivity get() {
        DocumentViewActivity result = new DocumentViewActivity();
        injectMembers(result);
        return result;
    }
}
