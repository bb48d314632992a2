/*
 * Shows a policy document and lets the user share it or download it as a PDF. setView binds the
 * views, completes pdfFilePath and calls getDocument. getDocument renders a PNG from PolicyService
 * in a WebView or, when the document has a url, loads it through the Google Docs viewer.
 * shareDocument and downloadDocument first check storage permission, then fetch the PDF and write
 * it to pdfFilePath. The file then goes to a share chooser or into the public Downloads folder.
 * When a fetch fails, the code falls back to files left by earlier runs: a cached PNG in app
 * storage or the PDF already at pdfFilePath.
 */
package com.melmeto.ui.presenter;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.common.io.ByteStreams;
import com.google.common.io.Files;
import com.melmeto.R;
import com.melmeto.callback.DocumentRetrievalCallback;
import com.melmeto.callback.DocumentViewCallback;
import com.melmeto.exception.MetroRetrofitException;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.PolicyService;
import com.melmeto.model.DocumentModel;
import com.melmeto.util.DataStore;
import com.melmeto.util.MetroPermissionsManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

import uk.co.senab.photoview.PhotoViewAttacher;

public class DocumentViewPresenter {

    /**
     * String.format puts document.url in place of %s exactly as given.
     */
    private static final String GOOGLE_DOC_PDF_VIEWER = "https://docs.google.com/viewer?url=%s";

    /**
     * Starts as the external storage root plus a separator, and setView appends the file name, so
     * it is a full path only after setView; for example, fileName "policy.pdf" gives "<external
     * root>/policy.pdf".
     */
    private String pdfFilePath;
    private DocumentModel document;
    private PolicyService policyService;
    private DownloadManager downloadManager;
    private MetroPermissionsManager metroPermissionsManager;
    /**
     * Receives invalidateActionBar(false) while a PDF request runs and invalidateActionBar(true)
     * once that request ends, on success or error.
     */
    DocumentViewCallback callback;

    @InjectView(R.id.progress_bar)
    ProgressBar progressBar;

    @InjectView(R.id.content_root)
    FrameLayout contentRoot;

    @InjectView(R.id.poic_image_full_screen)
    WebView fullScreenImageView;

    PhotoViewAttacher photoViewAttacher;

    DataStore dataStore;
    Context context;

    public DocumentViewPresenter(Context context, DataStore dataStore, PolicyService policyService, DownloadManager downloadManager, MetroPermissionsManager metroPermissionsManager, DocumentViewCallback callback) {
        this.pdfFilePath = Environment.getExternalStorageDirectory() + File.separator;
        this.context = context;
        this.dataStore = dataStore;
        this.policyService = policyService;
        this.downloadManager = downloadManager;
        this.metroPermissionsManager = metroPermissionsManager;
        this.callback = callback;
    }

    public void setView(View rootView, DocumentModel document) {
        // Binding has to come first because getDocument and its callbacks use progressBar and
        // fullScreenImageView straight away.
        ButterKnife.inject(this, rootView);
        this.document = document;
        // This is the same path that shareFallbackPdf, downloadFallbackPdf and
        // createExternalStoragePublicPdf rebuild from the external storage root and fileName.
        this.pdfFilePath = pdfFilePath + document.fileName;
        getDocument();
    }

    private void getDocument() {
        //Without a url, fetch the PNG rendering; otherwise show the url in the Google Docs viewer.
        if (TextUtils.isEmpty(document.url)) {
            policyService.getDocumentPng(document.id, new DocumentRetrievalCallback<ResponseBody>() {
                @Override
                protected void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A null body throws here and lands in the catch, so it ends in
                        // showFallback like any write failure.
                        String filePath = writeToFile(response.body().byteStream());
                        loadImageIntoView(filePath);
                    } catch (Exception e) {
                        Timber.e(e, "Exception saving image to disk");
                        showFallback();
                    }
                }

                @Override
                protected void onFailure(MetroRetrofitException e) {
                    Timber.e(e, "Failure to download document PNG");
                    showFallback();
                }
            });
        } else {
            fullScreenImageView.getSettings().setJavaScriptEnabled(true);
            fullScreenImageView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    progressBar.setVisibility(View.GONE);
                    fullScreenImageView.setVisibility(View.VISIBLE);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return false;
                }
            });
            fullScreenImageView.loadUrl(String.format(GOOGLE_DOC_PDF_VIEWER, document.url));
        }
    }

    public void shareDocument() {
        // When permission is refused the subscriber does nothing; the toast appears only when the
        // permission check itself errors.
        metroPermissionsManager.checkStoragePermission(context).subscribe(granted -> {
            if (granted) {
                getDocumentPdfToShare();
            }
        }, throwable -> {
            Toast.makeText(context, R.string.toast_error_storage_permissions, Toast.LENGTH_LONG).show();
            Timber.e(throwable, "Error getting storage permissions");
        });
    }

    private void getDocumentPdfToShare() {
        // Progress is shown and the action bar is invalidated with false before the request, and
        // both result paths undo this before any file work.
        progressBar.setVisibility(View.VISIBLE);
        callback.invalidateActionBar(false);

        policyService.getPdfDocument(document).subscribe(byteArrayOutputStream -> {
            progressBar.setVisibility(View.GONE);
            callback.invalidateActionBar(true);
            try {
                // The file must exist before createSharePdfIntent builds its URI from pdfFilePath;
                // an IOException skips both the share and the analytics event.
                writeToPdfFile(byteArrayOutputStream);
                createSharePdfIntent();
                AnalyticsTracker.logEventWithLabel("insurance_screen",
                        "tap_policy_document_share",
                        document.displayName);
            } catch (IOException e) {
                Timber.e(e, "Exception saving image to disk");
                showCouldNotLoadToast();
            }
        }, throwable -> {
            Timber.e(throwable, "Failure to download PDF");
            progressBar.setVisibility(View.GONE);
            callback.invalidateActionBar(true);
            // A non-empty PDF left at the same path by an earlier fetch is shared instead; without
            // one, the failure only shows in the log.
            shareFallbackPdf();
        });
    }

    public void downloadDocument() {
        metroPermissionsManager.checkStoragePermission(context).subscribe(granted -> {
            if (granted) {
                getDocumentPdfToDownload();
            }
        }, throwable -> {
            Toast.makeText(context, R.string.toast_error_storage_permissions, Toast.LENGTH_LONG).show();
            Timber.e(throwable, "Error getting storage permissions");
        });
    }

    private void getDocumentPdfToDownload() {
        progressBar.setVisibility(View.VISIBLE);
        callback.invalidateActionBar(false);

        // Same flow as getDocumentPdfToShare, except that the written file is then copied into the
        // public Downloads folder.
        policyService.getPdfDocument(document).subscribe(byteArrayOutputStream -> {
            progressBar.setVisibility(View.GONE);
            callback.invalidateActionBar(true);

            try {
                writeToPdfFile(byteArrayOutputStream);
                createExternalStoragePublicPdf();
            } catch (IOException e) {
                Timber.e(e, "Exception saving image to disk");
                showCouldNotLoadToast();
            }
        }, throwable -> {
            Timber.e(throwable, "Failure to download PDF");
            progressBar.setVisibility(View.GONE);
            callback.invalidateActionBar(true);
            // Reuses a non-empty PDF from an earlier fetch, if present, for the Downloads copy.
            downloadFallbackPdf();
        });
    }

    private void loadImageIntoView(String filePath) {
        String imagePath = "file://" + filePath;
        fullScreenImageView.loadUrl(imagePath);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden, and overview mode with
        // a wide viewport first scales the image to the view width.
        fullScreenImageView.getSettings().setBuiltInZoomControls(true);
        fullScreenImageView.getSettings().setDisplayZoomControls(false);
        fullScreenImageView.getSettings().setLoadWithOverviewMode(true);
        fullScreenImageView.getSettings().setUseWideViewPort(true);
        fullScreenImageView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Write the image to a file in app storage
     *
     * @param inputStream image data
     * @return abs path to file image is saved at
     */
    String writeToFile(InputStream inputStream) throws IOException {
        // Example: fileName "policy.pdf" is cached as "policy.png" in the app's files directory,
        // the same name showFallback looks for. replace swaps every ".pdf", and a name without one
        // is used unchanged.
        File file = new File(context.getFilesDir(), document.fileName.replace(".pdf", ".png"));
        FileOutputStream fileOutputStream = new FileOutputStream(file);

        try {
            ByteStreams.copy(inputStream, fileOutputStream);
        } finally {
            inputStream.close();
            fileOutputStream.close();
        }

        return file.getAbsolutePath();
    }

    File writeToPdfFile(ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        File file = new File(pdfFilePath);
        // Guava Files.write replaces any earlier contents at pdfFilePath with the downloaded
        // bytes.
        Files.write(byteArrayOutputStream.toByteArray(), file);
        return file;
    }

    private void showFallback() {
        // A PNG cached by an earlier successful writeToFile is shown in place of an error.
        File file = new File(context.getFilesDir(), document.fileName.replace(".pdf", ".png"));
        if (file.exists()) {
            loadImageIntoView(file.getAbsolutePath());
        } else {
            fullScreenImageView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            Snackbar.make(contentRoot, context.getString(R.string.snackbar_could_not_load_poi, document.displayName), Snackbar.LENGTH_LONG)
                .setAction(R.string.snackbar_retry, view -> {
                        fullScreenImageView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        getDocument();
                    }
                )
                .show();
        }
    }

    private void showCouldNotLoadToast() {
        Toast.makeText(context, context.getString(R.string.snackbar_could_not_load_poi, document.displayName), Toast.LENGTH_LONG).show();
    }

    private void shareFallbackPdf() {
        File root = Environment.getExternalStorageDirectory();
        File file = new File(root.getAbsoluteFile() + File.separator + document.fileName);

        // A zero-length file counts as missing, and then no share chooser is opened.
        if (file.exists() && file.length() > 0) {
            createSharePdfIntent();
        }
    }

    private void downloadFallbackPdf() {
        File root = Environment.getExternalStorageDirectory();
        File file = new File(root.getAbsoluteFile() + File.separator + document.fileName);

        if (file.exists() && file.length() > 0) {
            createExternalStoragePublicPdf();
        }
    }

    private void createSharePdfIntent() {
        File pdfFile = new File(pdfFilePath);

        Uri pdfUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pdfUri = FileProvider.getUriForFile(context, "com.melmeto.release.fileProvider", pdfFile);
        } else {
            pdfUri = Uri.fromFile(pdfFile);
        }

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("application/pdf");
        share.putExtra(Intent.EXTRA_STREAM, pdfUri);

        // The chooser is titled with the document's display name.
        context.startActivity(Intent.createChooser(share, document.displayName));
    }

    private void createExternalStoragePublicPdf() {
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The copy keeps the document's file name inside the public Downloads folder.
        File destinationFile = new File(path, document.fileName);

        File root = Environment.getExternalStorageDirectory();
        File existingDocumentFile = new File(root.getAbsoluteFile() + File.separator + document.fileName);

        // With no source PDF at that path, nothing is copied or announced.
        if (!existingDocumentFile.exists()) {
            return;
        }

        try {
            // mkdirs makes sure the Downloads folder exists, and Guava Files.copy then overwrites
            // any file of the same name there.
            path.mkdirs();
            Files.copy(existingDocumentFile, destinationFile);

            Toast.makeText(context, context.getString(R.string.downloading_document_format, document.displayName), Toast.LENGTH_SHORT).show();
            // Registers the copied file with DownloadManager as a finished download that the media
            // scanner may index, shown with a notification. The display name serves as both title
            // and description.
            downloadManager.addCompletedDownload(document.displayName, document.displayName,
                true, "application/pdf", destinationFile.getAbsolutePath(), destinationFile.length(), true);
        } catch (IOException e) {
            Timber.e(e, "Error writing %s", destinationFile);
            showCouldNotLoadToast();
        }
    }
}
