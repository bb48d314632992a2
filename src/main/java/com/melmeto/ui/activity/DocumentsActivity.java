/*
 * Lists either future (renewal) documents or policy documents from DataStore as selectable rows,
 * and downloads the chosen ones as PDFs. Each row view model emits on a shared PublishSubject when
 * its selection changes; the activity then recounts the selected rows and updates the toolbar
 * title and the visibility of the menu items. A download first checks storage permission, then
 * requests every PDF from PolicyService, writes each one under the external storage root, copies
 * it into the public Downloads directory and registers it with DownloadManager. callCount tracks
 * requests still outstanding and retryList collects failures, which a snackbar offers to retry
 * once the whole batch has finished.
 */
package com.melmeto.ui.activity;

import android.app.DownloadManager;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.common.io.Files;
import com.melmeto.R;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.dagger.module.DocumentsModule;
import com.melmeto.databinding.DocumentsActivityBinding;
import com.melmeto.lib.service.PolicyService;
import com.melmeto.model.DocumentModel;
import com.melmeto.ui.fragment.MetroID;
import com.melmeto.ui.model.DocumentRowViewModel;
import com.melmeto.util.DataStore;
import com.melmeto.util.MetroPermissionsManager;

import dagger.ObjectGraph;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * An {@code Activity} listing policy documents and downloading the selected ones
 */
public class DocumentsActivity extends ButteredFragmentActivity {

    public static final int ID = MetroID.DOCUMENTS_ACTIVITY;

    public static final String EXTRA_KEY_DOCUMENT_TYPE = "com.melmeto.ui.activity.DocumentsActivity.EXTRA_KEY_DOCUMENT_TYPE";
    /**
     * Values for EXTRA_KEY_DOCUMENT_TYPE. Only 200 selects future documents; 100, any other value,
     * or a missing extra selects policy documents.
     */
    public static final int EXTRA_DOCUMENT_TYPE_POLICY_DOCS = 100;
    public static final int EXTRA_DOCUMENT_TYPE_FUTURE_DOCS = 200;

    @Inject DataStore dataStore;
    @Inject PolicyService policyService;
    @Inject MetroPermissionsManager metroPermissionsManager;
    @Inject DownloadManager downloadManager;

    ObjectGraph objectGraph;
    DocumentsActivityBinding binding;
    List<DocumentModel> documents;
    PublishSubject<Integer> publishSubject;

    /**
     * Rows the layout binds to. Each row view model also receives this list.
     */
    public final ObservableList<DocumentRowViewModel> recyclerList = new ObservableArrayList<>();

    // 16 is the generated binding variable id of the row layout
    public final ItemBinding itemView = ItemBinding.of(16, R.layout.document_row);

    /**
     * Null until onCreateOptionsMenu stores it. setMenuItemVisibility dereferences it, so
     * selectionMade cannot run before the menu exists.
     */
    private Menu menu;

    /**
     * External storage root plus a separator; writeToPdfFile appends the document's file name to
     * it.
     */
    String pdfFilePathPrefix = Environment.getExternalStorageDirectory() + File.separator;
    /**
     * Documents whose request or disk write failed in the current batch;
     * checkIfDownloadsAreAllDone reads it to decide whether to offer a retry.
     */
    List<DocumentModel> retryList = new ArrayList<>();
    /**
     * Requests still outstanding in a batch. Selecting 3 documents sets it to 3, and each success
     * or failure subtracts 1, so the third result brings it to 0.
     */
    private int callCount = 0;

    private String toolbarTitle;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DocumentsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.contentRoot);

        binding.toolbar.setNavigationIcon(R.drawable.ic_sys_down_chevron_white);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        objectGraph = getActivityGraph().plus(new DocumentsModule());
        // Injection must come before dataStore is read a few lines below.
        objectGraph.inject(this);

        // Defaults to policy documents. An intent extra of 200 switches both the list source and
        // the toolbar title to the renewal variants.
        int extraDocumentType = EXTRA_DOCUMENT_TYPE_POLICY_DOCS;
        if (getIntent().hasExtra(EXTRA_KEY_DOCUMENT_TYPE)) {
            extraDocumentType = getIntent().getIntExtra(EXTRA_KEY_DOCUMENT_TYPE, EXTRA_DOCUMENT_TYPE_POLICY_DOCS);
        }

        if (extraDocumentType == EXTRA_DOCUMENT_TYPE_FUTURE_DOCS) {
            documents = dataStore.getFutureDocuments();
            toolbarTitle = getString(R.string.documents_toolbar_title_renewal);
        } else {
            documents = dataStore.getDocumentsWithoutInsuranceCard();
            toolbarTitle = getString(R.string.documents_toolbar_title_policy);
        }

        // Created before the rows because every DocumentRowViewModel is given this subject.
        publishSubject = PublishSubject.create();

        binding.setActivity(this);
        // The emitted integer is ignored; each emission recounts the whole list through
        // itemsSelected, so the count cannot drift. Errors are only logged.
        publishSubject.subscribe(integer -> selectionMade(itemsSelected()),
                throwable -> Timber.e(throwable, "Error getting selection in DocumentsActivity"));

        for (DocumentModel document : documents) {
            // One row per document, in DataStore order.
            recyclerList.add(new DocumentRowViewModel(this, recyclerList, document, publishSubject));
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.documents_menu, menu);

        // Kept so that selectionMade can toggle the item visibility later.
        this.menu = menu;

        // Starts with every menu item hidden and the base title, as if nothing were selected.
        selectionMade(0);

        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_select_all:
                selectAll();
                break;

            case R.id.menu_item_download:
                downloadSelected(getSelectedDocuments());
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override protected void onDestroy() {
        objectGraph = null;
        super.onDestroy();
    }

    /**
     * Get a {@code Collection} of documents that should be downloaded
     *
     * @return {@code Collection} of {@link DocumentModel} that should be downloaded
     */
    public List<DocumentModel> getSelectedDocuments() {
        // Observable.from over an in-memory list emits synchronously, so toBlocking().single()
        // returns at once: a list of the selected documents in row order, or an empty list when
        // none are selected.
        return Observable.from(recyclerList).filter(vm -> vm.isSelected).map
                (vm -> vm.document).toList().toBlocking().single();
    }

    /**
     * Download the documents the user has selected via the checkboxes
     */
    void downloadSelected(List<DocumentModel> documents) {
        // Nothing happens when permission is denied; only an error from the check shows the toast
        // and logs it.
        metroPermissionsManager.checkStoragePermission(this).subscribe(granted -> {
            if (granted) {
                // The counter is set to the batch size before any request starts, so each
                // completion counts down from there.
                callCount = documents.size();
                Toast.makeText(DocumentsActivity.this, getString
                        (R.string.document_download_started_format, callCount),
                        Toast.LENGTH_SHORT).show();
                for (int i = 0; i < documents.size(); i++) {
                    getDocumentPdfToDownload(documents.get(i));
                }
                retryList.clear();
            }
        }, throwable -> {
            Toast.makeText(this, R.string.toast_error_storage_permissions,
                    Toast.LENGTH_LONG).show();
            Timber.e(throwable, "Error getting storage permissions");
        });
    }

    /**
     * Download pdf to external storage
     *
     * @param document selected file for download
     */
    public void getDocumentPdfToDownload(DocumentModel document) {

        // One request per document. A write or copy exception and a network error both add the
        // document to retryList, and both paths decrement callCount and check for completion, so
        // every request is counted exactly once.
        policyService.getPdfDocument(document).subscribe(bs -> {
            try {
                writeToPdfFile(bs, document.fileName);
                // Copies the file that writeToPdfFile just created at the external storage root
                // into Downloads.
                createExternalStoragePublicPdf(document.fileName);
            } catch (Exception e) {
                Timber.e(e, "Exception saving image to disk");
                // Add to retry list if error saving to disk
                retryList.add(document);
            }
            callCount--;
            checkIfDownloadsAreAllDone();
        }, throwable -> {
            Timber.e(throwable, "Exception downloading documents");
            retryList.add(document);
            callCount--;
            checkIfDownloadsAreAllDone();
        });
    }

    /**
     * Check if all download calls completed. If some requests failed show snackbar
     */
    void checkIfDownloadsAreAllDone() {
        // If callCount is zero then the composite call is done
        // Show snackbar to retry failed documents
        if (callCount == 0 && retryList.size() > 0) {
            // Shows only after every request has completed and at least one has failed. Example: 3
            // requested, 1 failed gives a retry message for 1 document, and the retry action
            // passes retryList back into downloadSelected.
            Snackbar.make(binding.frameLayoutRoot, getString(R.string
                    .document_snackbar_retry_format, retryList.size()), Snackbar
                    .LENGTH_LONG).setAction(R.string.snackbar_retry, view -> {
                // Clicking retry will make the document download again
                downloadSelected(retryList);
            }).show();
        }
    }

    /**
     * Writes the byte stream to the file
     */
    File writeToPdfFile(ByteArrayOutputStream outputStream, String fileName) throws IOException {
        File file = new File(pdfFilePathPrefix + fileName);
        // Guava Files.write replaces any existing file with the same name.
        Files.write(outputStream.toByteArray(), file);

        return file;
    }

    /**
     * Saves document to public dir
     *
     * @param fileName the file to save pdf to
     */
    private void createExternalStoragePublicPdf(String fileName) {
        // Public downloads directory the pdf is copied into
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File destinationFile = new File(path, fileName);

        File downloadedFile = Environment.getExternalStorageDirectory();
        // Resolves to the same path that writeToPdfFile wrote, because pdfFilePathPrefix is the
        // external storage directory plus a separator.
        File file = new File(downloadedFile.getAbsoluteFile() + File.separator + fileName);
        // If the source file is missing, nothing is copied or registered and no error is raised.
        if (file.exists()) {
            try {
                // Creates the Downloads directory if it does not exist yet; the return value is
                // not checked.
                path.mkdirs();
                Files.copy(file, destinationFile);
                // Registers the copy with the system as a finished download: same title and
                // description, visible to the media scanner, PDF MIME type, actual file length,
                // and a completion notification shown.
                downloadManager.addCompletedDownload(fileName, fileName, true,
                        "application/pdf", destinationFile.getAbsolutePath(), destinationFile
                                .length(), true);
            } catch (IOException e) {
                // The exception is logged at debug level and stops here, so the document is not
                // added to retryList.
                Timber.d(e, "Error writing %s", destinationFile);
            }
        }
    }

    /**
     * Runs when a document's checkbox is de/selected and changes the activity accordingly
     */
    public void selectionMade(int selectedCount) {
        // Example: 2 selected shows the menu items and a title formatted with 2; 0 hides them and
        // restores the list's base title.
        if (selectedCount > 0) {
            setMenuItemVisibility(true);
            binding.toolbar.setTitleNormalCase(getString(R.string.document_title_selected,
                    selectedCount));
        } else {
            setMenuItemVisibility(false);
            binding.toolbar.setTitleNormalCase(toolbarTitle);
        }
    }

    /**
     * Set's all menu items visible or invisible
     *
     * @param downloadVisibility Visibility of all menu items
     */
    private void setMenuItemVisibility(boolean downloadVisibility) {
        // Shows or hides every inflated item, including select-all, not only download.
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(downloadVisibility);
        }
    }

    /**
     * Get the number of items in the adapter that are selected
     *
     * @return number of selected items as int
     */
    public int itemsSelected() {
        // count() emits the number of rows whose isSelected is true, as an Integer.
        return Observable.from(recyclerList).filter(vm -> vm.isSelected).count().toBlocking()
                .single();
    }

    /**
     * Changes all of the current documents to be de/selected and notifies adapter
     */
    void selectAll() {
        // If every row is already selected, every row is toggled off. Otherwise only the
        // unselected rows are toggled on. Example: 3 rows with 1 selected toggles 2, so all 3 end
        // up selected, and a second call clears all 3. An empty list makes 0 == 0, and the loop
        // does nothing.
        boolean allAreSelected = itemsSelected() == recyclerList.size();
        for (int i = 0; i < recyclerList.size(); i++) {
            if (!recyclerList.get(i).isSelected || allAreSelected) {
                recyclerList.get(i).toggleSelected();
            }
        }
    }

    @Override public void onLogoutReceived() {
        finish();
    }
}
