/*
 * Screen for one document that arrives as a Serializable intent extra; it sets the toolbar up and
 * passes the content view and the document to DocumentViewPresenter, which handles sharing and
 * downloading. It implements DocumentViewCallback so that the presenter can slide the toolbar away
 * and back, enable or disable the menu buttons, and close the screen. onCreate depends on its
 * order: the window feature is requested before content exists, injection comes before any use of
 * the presenter, and the document is read before the toolbar and presenter need it.
 */
package com.melmeto.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.InjectView;

import com.melmeto.R;
import com.melmeto.base.ButteredFragmentActivity;
import com.melmeto.callback.DocumentViewCallback;
import com.melmeto.dagger.module.DandelionProofOfInsuranceModule;
import com.melmeto.lib.service.PolicyService;
import com.melmeto.model.DocumentModel;
import com.melmeto.ui.presenter.DocumentViewPresenter;
import com.melmeto.util.DataStore;
import com.melmeto.widget.MetroToolbar;

import dagger.ObjectGraph;

import javax.inject.Inject;

public class DocumentViewActivity extends ButteredFragmentActivity implements DocumentViewCallback {

    /**
     * Intent extra key for the DocumentModel to show. onCreate dereferences the extra without a
     * check, so an intent that lacks it throws a NullPointerException on displayName.
     */
    public final static String KEY_DOCUMENT = "DOCUMENT";
    public static final int ID = 0x000000FE;
    /**
     * Applied to both menu items each time the menu is built; invalidateActionBar changes it.
     */
    private boolean menuButtonsEnabled = true;

    @InjectView(R.id.toolbar)
    MetroToolbar toolbar;

    @InjectView(R.id.content_root)
    View contentRoot;

    @Inject
    DataStore dataStore;

    @Inject
    PolicyService policyService;

    @Inject
    DocumentViewPresenter presenter;

    ObjectGraph objectGraph;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Let the action bar overlay the content so it can be slid away
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        // The overlay feature is requested before super.onCreate and setContentView, because
        // Android rejects window features once content has been added.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dandelion_proof_of_insurance);

        // Setup DI
        objectGraph = getActivityGraph().plus(new DandelionProofOfInsuranceModule(this));
        // Fills dataStore, policyService and presenter through the inject adapter; presenter stays
        // null until this runs.
        objectGraph.inject(this);

        // Setup the data
        DocumentModel document = (DocumentModel) getIntent().getSerializableExtra(KEY_DOCUMENT);
        toolbar.setTitleNormalCase(document.displayName);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_sys_down_chevron_white);
        // Tapping the navigation chevron behaves exactly like the system back key.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // Setup the presenter
        presenter.setView(contentRoot, document);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.poi_menu, menu);
        // Share and download always share one enabled state; false greys out both.
        menu.findItem(R.id.menu_item_share).setEnabled(menuButtonsEnabled);
        menu.findItem(R.id.menu_item_download).setEnabled(menuButtonsEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_share:
                presenter.shareDocument();
                break;

            case R.id.menu_item_download:
                presenter.downloadDocument();
                break;
        }
        // Calls super even after handling share or download, so the return value always comes from
        // the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void hideActionBar() {
        if (getSupportActionBar() != null) {
            // Translates by minus the toolbar's bottom coordinate, which moves its full height
            // above the screen, and hides the action bar only when the animation ends. The guard
            // checks only that the bar exists, not whether it is already hidden.
            toolbar.animate()
                    .translationY(- toolbar.getBottom())
                    .setInterpolator(new AccelerateInterpolator())
                    .withEndAction(() -> getSupportActionBar().hide())
                    .start();
        }
    }

    @Override
    public void showActionBar() {
        // Runs only when the bar is hidden. show() is called at the start so the toolbar is
        // visible while it slides back to translation 0.
        if (!isActionBarVisible()) {
            toolbar.animate()
                    .translationY(0)
                    .setInterpolator(new DecelerateInterpolator())
                    .withStartAction(() -> getSupportActionBar().show())
                    .start();
        }
    }

    @Override
    public boolean isActionBarVisible() {
        // False when there is no support action bar, so showActionBar then tries to animate it
        // back in.
        return (getSupportActionBar() != null && getSupportActionBar().isShowing());
    }

    @Override
    public void invalidateActionBar(boolean buttonsEnabled) {
        menuButtonsEnabled = buttonsEnabled;
        // invalidateOptionsMenu makes onCreateOptionsMenu run again, which applies the new flag to
        // both items.
        invalidateOptionsMenu();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onLogoutReceived() {
        finish();
    }
}
