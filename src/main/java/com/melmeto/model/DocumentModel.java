/*
 * Turns policy documents from the login response, or a map of form names to URLs, into uniform
 * document entries that each carry a derived PDF file name. The two private constructors fill the
 * fields they do not use with empty strings. Policy documents get an id and type but no url, and
 * forms get a url but no id or type. Only the nested Factory creates instances.
 */
package com.melmeto.model;

import com.google.common.collect.Lists;
import com.google.gson.internal.LinkedTreeMap;
import com.melmeto.response.Login;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DocumentModel implements Serializable {

    public final String url;
    public final String displayName;
    public final String id;
    public final String type;
    public final String fileName;

    private DocumentModel(String displayName, String url, String fileName) {

        this.id = "";
        this.type = "";
        this.displayName = displayName;
        this.url = url;
        this.fileName = fileName;
    }

    private DocumentModel(String id, String type, String displayName, String fileName) {

        this.id = id;
        this.type = type;
        this.displayName = displayName;
        this.url = "";
        this.fileName = fileName;
    }

    public static class Factory {

        /**
         * Keeps the input order; an empty list gives an empty list.
         */
        public static List<DocumentModel> create(List<Login.Info.Policy.Document> documents) {

            final List<DocumentModel> documentModelList = Lists.newArrayList();

            for (Login.Info.Policy.Document doc : documents) {
                documentModelList.add(new DocumentModel(doc.id, doc.type, doc.displayName, generateFileName(doc.displayName)));
            }

            return documentModelList;
        }

        public static DocumentModel create(Login.Info.Policy.Document doc) {
            return new DocumentModel(doc.id, doc.type, doc.displayName, generateFileName(doc.displayName));
        }

        /**
         * Each key becomes the display name and its value the url, in the map's iteration order.
         */
        public static List<DocumentModel> create(LinkedTreeMap<String, String> forms) {

            final List<DocumentModel> documentModelList = Lists.newArrayList();

            Iterator<Map.Entry<String, String>> iterator = forms.entrySet().iterator();

            while (iterator.hasNext()) {

                Map.Entry<String, String> next = iterator.next();
                String displayName = next.getKey();
                String url = next.getValue();

                documentModelList.add(new DocumentModel(displayName, url, generateFileName(displayName)));
            }

            return documentModelList;
        }

        /**
         * For example, "Proof Of Insurance" becomes "proof_of_insurance.pdf". Only spaces are
         * replaced, toLowerCase uses the default locale, and displayName must be non-null.
         */
        private static String generateFileName(String displayName) {
            return displayName.toLowerCase().replace(" ", "_") + ".pdf";
        }
    }
}
