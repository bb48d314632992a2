/*
 * Injectable instance wrapper around the static DocumentsContract.getDocumentId, which reads the
 * document ID from a documents Uri.
 */
package com.melmeto.util;

import android.net.Uri;
import android.provider.DocumentsContract;

import javax.inject.Inject;

public class DocumentContractWrapper {

    @Inject
    public DocumentContractWrapper() {}

    public String getDocumentId(Uri uri) {
        return DocumentsContract.getDocumentId(uri);
    }

}
