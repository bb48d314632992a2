/*
 * Dagger 1 binding that injects DocumentsActivity's data store, policy service, permissions
 * manager and Android DownloadManager. attach resolves each dependency by key through the Linker,
 * and getDependencies reports them all as members-injection dependencies. injectMembers sets the
 * four fields and then injects the ButteredFragmentActivity fields through the supertype binding;
 * get constructs a new activity and injects it. Until the Linker has called attach, the binding
 * fields are null and injectMembers cannot run.
 */
package com.melmeto.ui.activity;

import android.app.DownloadManager;

import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.lib.service.PolicyService;
import com.melmeto.util.DataStore;
import com.melmeto.util.MetroPermissionsManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DocumentsActivity$$InjectAdapter extends Binding<DocumentsActivity> implements Provider<DocumentsActivity>, MembersInjector<DocumentsActivity> {
    private Binding<DataStore> dataStore;
    private Binding<PolicyService> policyService;
    private Binding<MetroPermissionsManager> metroPermissionsManager;
    private Binding<DownloadManager> downloadManager;
    private Binding<ButteredFragmentActivity> supertype;

    public DocumentsActivity$$InjectAdapter() {
        // singleton = false: each get call yields a separate DocumentsActivity.
        super("com.melmeto.ui.activity.DocumentsActivity", "members/com.melmeto.ui.activity.DocumentsActivity", false, DocumentsActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        dataStore = (Binding<DataStore>) linker.requestBinding("com.melmeto.util.DataStore", DocumentsActivity.class, getClass().getClassLoader());
        policyService = (Binding<PolicyService>) linker.requestBinding("com.melmeto.lib.service.PolicyService", DocumentsActivity.class, getClass().getClassLoader());
        metroPermissionsManager = (Binding<MetroPermissionsManager>) linker.requestBinding("com.melmeto.util.MetroPermissionsManager", DocumentsActivity.class, getClass().getClassLoader());
        // The platform DownloadManager is looked up under its fully qualified class name, like any
        // other key, so some module in the graph must provide it.
        downloadManager = (Binding<DownloadManager>) linker.requestBinding("android.app.DownloadManager", DocumentsActivity.class, getClass().getClassLoader());
        // Members-only binding for the superclass: it injects fields into the given object and
        // never instantiates it; false allows the superclass to have no injections, and true marks
        // it as a library binding.
        supertype = (Binding<ButteredFragmentActivity>) linker.requestBinding("members/com.melmeto.base.ButteredFragmentActivity", DocumentsActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to collect dependencies of an object graph.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every dependency is a field injection, so getBindings receives nothing.
        injectMembersBindings.add(dataStore);
        injectMembersBindings.add(policyService);
        injectMembersBindings.add(metroPermissionsManager);
        injectMembersBindings.add(downloadManager);
        injectMembersBindings.add(supertype);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void injectMembers(DocumentsActivity object) {
        object.dataStore = dataStore.get();
        object.policyService = policyService.get();
        object.metroPermissionsManager = metroPermissionsManager.get();
        object.downloadManager = downloadManager.get();
        // Superclass injection runs after this class's four fields have been assigned.
        supertype.injectMembers(object);
    }

    /**
     * Provides your DocumentsActivity to all who ask for it.
     */
    @Override
    public DocumentsActivity get() {
        // Builds with the no-argument constructor and then goes through the same injectMembers
        // path used for activities that Android creates.
        DocumentsActivity result = new DocumentsActivity();
        injectMembers(result);
        return result;
    }
}
