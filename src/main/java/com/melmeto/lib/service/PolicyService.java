/*
 * Fetches policy documents through the shared Retrofit client or a separate default OkHttpClient.
 * The two callback methods enqueue the calls and return at once. getPdfDocument instead returns an
 * Observable that downloads the whole PDF into memory on a new thread and delivers it on the
 * Android main thread.
 */
package com.melmeto.lib.service;

import android.text.TextUtils;

import com.google.common.io.ByteStreams;
import com.melmeto.callback.DocumentRetrievalCallback;
import com.melmeto.model.DocumentModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PolicyService {

    private final MelmeToRetrofitClient2 client;
    /**
     * Built with default settings and no interceptors, and used only for documents that carry
     * their own URL.
     */
    private final OkHttpClient rawOkHttpClient;

    public PolicyService(MelmeToRetrofitClient2 client) {
        this.client = client;
        rawOkHttpClient = new OkHttpClient();
    }

    public void getDocumentPng(final String docId, final DocumentRetrievalCallback<ResponseBody> cb) {
        client.getDocumentPng(docId).enqueue(cb);
    }

    public void getDocumentPdf(final String id, final DocumentRetrievalCallback<ResponseBody> cb) {
        client.getDocumentPdf(id).enqueue(cb);
    }

    /**
     * Picks the source per document. With an empty or null url the PDF is fetched by id through
     * the Retrofit client; otherwise it is fetched directly from the url. Each subscription emits
     * one stream holding the full body, or an error if the download throws IOException.
     */
    public rx.Observable<ByteArrayOutputStream> getPdfDocument(DocumentModel doc) {
        return rx.Observable.just(doc)
                .flatMap(new Func1<DocumentModel, Observable<ByteArrayOutputStream>>() {
                    @Override
                    public Observable<ByteArrayOutputStream> call(DocumentModel documentModel) {
                        Observable<ByteArrayOutputStream> result;
                        if (TextUtils.isEmpty(documentModel.url)) {
                            // use retrofit call
                            try {
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                // Blocking execute is acceptable here because subscribeOn below
                                // moves the work off the main thread.
                                final Response<ResponseBody> response = client.getDocumentPdf(documentModel.id).execute();
                                ByteStreams.copy(response.body().byteStream(), baos);
                                result = rx.Observable.just(baos);
                            } catch (IOException e) {
                                Timber.e(e, "Error downloading PDF");
                                result = rx.Observable.error(e);
                            }
                        } else {
                            Request request = new Request.Builder().url(documentModel.url).build();
                            // use okhttp to download
                            try {
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                final okhttp3.Response response = rawOkHttpClient.newCall(request).execute();
                                try {
                                    // A non-2xx status becomes an IOException, which the outer
                                    // catch turns into an error emission; the finally block still
                                    // closes the body.
                                    if (!response.isSuccessful()) {
                                        throw new IOException("Unexpected response code " + response.code());
                                    }
                                    ByteStreams.copy(response.body().byteStream(), baos);
                                } finally {
                                    response.body().close();
                                }
                                result = rx.Observable.just(baos);
                            } catch (IOException e) {
                                Timber.e(e, "Error downloading PDF - form");
                                result = rx.Observable.error(e);
                            }

                        }
                        return result;
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
