/*
 * Dagger binding that supplies DocumentContractWrapper by calling its no-argument constructor;
 * there are no fields to inject.
 */
package com.melmeto.util;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * Auto-generated from com.melmeto.util.DocumentContractWrapper
 */
public final class DocumentContractWrapper$$InjectAdapter extends Binding<DocumentContractWrapper> implements Provider<DocumentContractWrapper> {
    public DocumentContractWrapper$$InjectAdapter() {
        // The false argument marks the binding as not a singleton, so every get call returns a
        // fresh wrapper rather than a shared one.
        super("com.melmeto.util.DocumentContractWrapper", "members/com.melmeto.util.DocumentContractWrapper", false, DocumentContractWrapper.class);
    }

    @Override
    public DocumentContractWrapper get() {
        DocumentContractWrapper result = new DocumentContractWrapper();

        return result;
    }
}
