/*
 * Drives the Insurance tab and two login-screen links through the real activities under
 * Robolectric, against a local ApiServer that is started before each test and stopped after it.
 * Each test signs in with a seeded account through openInsuranceTab, taps text as a finger would
 * through tap and row, then either inspects the intent the tap started or builds the next activity
 * with follow and checks what it shows. Tests that depend on the server read or edit its JSON
 * state directly. All waits go through AppHost.runUntil, bounded by the shared WAIT limit.
 */
package com.melmeto.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.melmeto.AppHost.WAIT;
import static com.melmeto.AppHost.content;
import static com.melmeto.AppHost.visibleTexts;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melmeto.AppHost;
import com.melmeto.R;
import com.melmeto.ui.activity.ClaimDetailsActivity;
import com.melmeto.ui.activity.CoverageActivity;
import com.melmeto.ui.activity.DocumentViewActivity;
import com.melmeto.ui.activity.DocumentsActivity;
import com.melmeto.ui.activity.EditPolicyActivity;
import com.melmeto.ui.activity.ForgotPasswordActivity;
import com.melmeto.ui.activity.HomeActivity;
import com.melmeto.ui.activity.RsaActivity;
import com.melmeto.ui.activity.WebViewActivity;
import com.melmeto.ui.model.common.LoadingStates;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;


import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import server.ApiServer;

/**
 * The insurance jobs from the Insurance tab, and forgot password and get a
 * quote from the login screen, each run against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InsuranceJobsTest {

    /**
     * A second seeded account, whose policy has no claims and a pending change; the other tests
     * use the AppHost.EMAIL account, which has claims, vehicles and documents.
     */
    private static final String SAM = "sam.tester@example.com";
    private static final String SAM_PASSWORD = "test-drive-7";

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test, so revoked sessions, removed documents and recorded resets
        // from one test don't reach the next.
        server = AppHost.startServer();
        AppHost.givePlayServices();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void insuranceTabShowsThePolicyVehiclesClaimsAndCards() throws Exception {
        // The tab counts as loaded only once openInsuranceTab returns, so every text below is
        // already laid out.
        HomeActivity home = openInsuranceTab(AppHost.EMAIL, AppHost.PASSWORD);
        List<String> texts = visibleTexts(tab(home));
        assertTrue(texts.containsAll(Arrays.asList("Policy POL-100200", "2014 ACCORD", "2012 FUSION",
                "Your policy renews on 07/15/2018.", "4 documents", "Start a new claim",
                "Claim CLM-1001", "Claim CLM-1006", "Claim CLM-0907", "Closed", "Action required")));
        // With claims present, neither the empty message nor the load error may show.
        assertFalse(texts.contains("No claims on this policy"));
        assertFalse(texts.contains("Couldn't load your claims"));
        AppHost.saveScreen(home, "f1-insurance-tab");

        tap(tab(home), "Roadside assistance");
        // getNextStartedActivity removes the intent it returns, so each later check sees only the
        // intent of the next tap.
        assertEquals(RsaActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tap(tab(home), "Claim CLM-1003");
        Intent claim = shadowOf(home).getNextStartedActivity();
        assertEquals(ClaimDetailsActivity.class.getName(), claim.getComponent().getClassName());
        // The claim travels as a JSON string extra; finding its quoted number proves the row
        // passed its own claim and not another one.
        assertTrue(claim.getStringExtra("com.melmeto.ui.activity.ClaimDetailsActivity.EXTRA_CLAIM").contains("\"CLM-1003\""));
        tap(tab(home), "How do claims work?");
        // The tutorial is a dialog fragment found by its tag, not a new activity, so no started
        // intent is checked here.
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("ClaimsEducationTakeoverDialogFragment"));
    }

    @Test
    public void withoutClaimsAndWithAPendingChangeEditingWaits() throws Exception {
        HomeActivity home = openInsuranceTab(SAM, SAM_PASSWORD);
        List<String> texts = visibleTexts(tab(home));
        // The expected date is 14 days after today, formatted month/day/year as the tab shows it,
        // so the test does not depend on a fixed calendar day.
        String effective = LocalDate.now().plusDays(14).toString("MM/dd/yyyy");
        assertTrue(texts.contains("No claims on this policy"));
        assertFalse(texts.contains("Couldn't load your claims"));
        assertTrue(texts.contains("Change pending, effective " + effective));
        // Not an insurance customer: no claim rows to start one.
        assertFalse(texts.contains("Start a new claim"));

        tap(tab(home), "Edit policy");
        // While a change is pending, the tap starts no activity; the 300 ms idle lets the dialog
        // naming the effective date come up instead.
        AppHost.idle(300);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Your policy change takes effect on " + effective + "."));
    }

    @Test
    public void vehicleRowShowsItsRatesAndCoverages() throws Exception {
        HomeActivity home = openInsuranceTab(AppHost.EMAIL, AppHost.PASSWORD);
        tap(tab(home), "2014 ACCORD");
        CoverageActivity coverage = follow(home, CoverageActivity.class);
        View screen = coverage.getWindow().getDecorView();
        // Coverages load after the activity is built, so the test waits for one row before it
        // checks the rest.
        AppHost.runUntil(() -> visibleTexts(screen).contains("Collision"), WAIT);
        assertTrue(visibleTexts(screen).containsAll(Arrays.asList("$38.00/month + 5.2¢/mile",
                "Bodily injury liability", "$100,000 / $300,000", "Comprehensive", "Roadside assistance")));
        AppHost.saveScreen(coverage, "f2-coverage");

        tap(screen, "Collision");
        // Tapping a coverage row opens a dialog that shows that coverage's deductible.
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("$500 deductible"));
    }

    @Test
    public void refusedCoverageRequestShowsTheError() throws Exception {
        HomeActivity home = openInsuranceTab(AppHost.EMAIL, AppHost.PASSWORD);
        // Sessions are revoked after the tab has loaded, so the tab still shows its rows but the
        // coverage request made by the next screen is refused.
        server.revokeSessions(AppHost.EMAIL);
        tap(tab(home), "2012 FUSION");
        CoverageActivity coverage = follow(home, CoverageActivity.class);
        AppHost.runUntil(() -> visibleTexts(coverage.getWindow().getDecorView()).contains("Couldn't load the coverages"), WAIT);
    }

    @Test
    public void proofOfInsuranceShowsTheIdCardToShareAndDownload() throws Exception {
        HomeActivity home = openInsuranceTab(AppHost.EMAIL, AppHost.PASSWORD);
        tap(tab(home), "Proof of insurance");
        DocumentViewActivity card = follow(home, DocumentViewActivity.class);
        // The card image is loaded into a WebView as a local file URL, read back once the shadow
        // records a load.
        String url = loadedUrl(card.findViewById(R.id.poic_image_full_screen));
        assertTrue(url, url.startsWith("file://") && url.endsWith("/insurance_card_document.png"));
        assertTrue(startsWith(new File(url.substring("file://".length())), "\u0089PNG"));
        assertEquals("Insurance Card Document", ((Toolbar) card.findViewById(R.id.toolbar)).getTitle().toString());
        AppHost.saveScreen(card, "f3-id-card");
        // Share and Download stand on the bar as icons, not as words, beside the whole title.
        assertEquals(Arrays.asList("Insurance Card Document"), visibleTexts(card.findViewById(R.id.toolbar)));
        // An ellipsis count of 0 on the first line means the whole title fits, with nothing cut
        // off.
        assertEquals(0, AppHost.findText(card.findViewById(R.id.toolbar), "Insurance Card Document").getLayout().getEllipsisCount(0));

        // Granted before the share and download actions, which both use files on external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(card).clickMenuItem(R.id.menu_item_share);
        // The share starts after asynchronous work, so peekNextStartedActivity, which leaves the
        // intent in place, is polled until one exists.
        AppHost.runUntil(() -> shadowOf(card).peekNextStartedActivity() != null, WAIT);
        // The started intent is a chooser; the send intent it wraps is carried in EXTRA_INTENT.
        Intent share = shadowOf(card).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        // The shared file is the PDF through the app's file provider, not the PNG that is shown on
        // screen.
        assertEquals("content://com.melmeto.release.fileProvider/external/insurance_card_document.pdf",
                share.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        shadowOf(card).clickMenuItem(R.id.menu_item_download);
        DownloadManager downloads = (DownloadManager) card.getSystemService(Context.DOWNLOAD_SERVICE);
        // A completed download count of 1 means the single card PDF has finished, and only then is
        // the saved file read.
        AppHost.runUntil(() -> shadowOf(downloads).getCompletedDownloadsCount() == 1, WAIT);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "insurance_card_document.pdf");
        assertTrue(startsWith(saved, "%PDF"));
    }

    @Test
    public void policyDocumentsListAndBulkDownload() throws Exception {
        HomeActivity home = openInsuranceTab(AppHost.EMAIL, AppHost.PASSWORD);
        tap(tab(home), "Policy documents");
        DocumentsActivity documents = follow(home, DocumentsActivity.class);
        View screen = documents.getWindow().getDecorView();
        List<String> texts = visibleTexts(screen);
        assertTrue(texts.containsAll(Arrays.asList("Declarations Page", "Policy Contract",
                "Oregon Uninsured Motorist Notice", "Privacy Notice", "declarations_page.pdf")));
        // The ID card is kept off the policy documents list even though it is also a document.
        assertFalse(texts.contains("Insurance Card Document"));
        assertEquals("Policy documents", title(documents));
        AppHost.saveScreen(documents, "f4-documents");

        // A long click starts selection mode, and the toolbar title turns into a count of the
        // selected rows.
        row(screen, "Declarations Page").performLongClick();
        assertEquals("1 selected", title(documents));
        shadowOf(documents).clickMenuItem(R.id.menu_item_select_all);
        // Select all adds the other three rows, giving 4 selected.
        assertEquals("4 selected", title(documents));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(documents).clickMenuItem(R.id.menu_item_download);
        DownloadManager downloads = (DownloadManager) documents.getSystemService(Context.DOWNLOAD_SERVICE);
        // One completed download for each of the 4 selected documents.
        AppHost.runUntil(() -> shadowOf(downloads).getCompletedDownloadsCount() == 4, WAIT);
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        for (String name : new String[] {"declarations_page.pdf", "policy_contract.pdf",
                "oregon_uninsured_motorist_notice.pdf", "privacy_notice.pdf"}) {
            // Each name is the document title in lower case with underscores, and each file must
            // begin with %PDF.
            assertTrue(name, startsWith(new File(folder, name), "%PDF"));
        }
    }

    @Test
    public void oneDocumentShowsItsImageOrTheFormInTheViewer() throws Exception {
        HomeActivity home = openInsuranceTab(AppHost.EMAIL, AppHost.PASSWORD);
        tap(tab(home), "Policy documents");
        DocumentsActivity documents = follow(home, DocumentsActivity.class);
        View screen = documents.getWindow().getDecorView();

        // follow removes the intent it checks, so after this document is viewed the next intent
        // checked belongs to the second tap on the same list.
        tap(screen, "Policy Contract");
        DocumentViewActivity document = follow(documents, DocumentViewActivity.class);
        assertTrue(loadedUrl(document.findViewById(R.id.poic_image_full_screen)).endsWith("/policy_contract.png"));
        AppHost.saveScreen(document, "f5-document");

        tap(screen, "Oregon Uninsured Motorist Notice");
        DocumentViewActivity form = follow(documents, DocumentViewActivity.class);
        // A form document is loaded through a viewer URL that wraps its address on the local test
        // server, built from that server's port.
        assertEquals("https://docs.google.com/viewer?url=http://127.0.0.1:" + server.getPort() + "/web/forms/or-um-notice.pdf",
                loadedUrl(form.findViewById(R.id.poic_image_full_screen)));
    }

    @Test
    public void documentTheServerNoLongerHasOffersARetry() throws Exception {
        HomeActivity home = openInsuranceTab(AppHost.EMAIL, AppHost.PASSWORD);
        tap(tab(home), "Policy documents");
        DocumentsActivity documents = follow(home, DocumentsActivity.class);
        // The state is edited while holding the server object's monitor, after the list has
        // already been shown, so the row the test then taps names a document the server no longer
        // lists.
        synchronized (server) {
            JsonArray list = policy(AppHost.EMAIL).getAsJsonArray("documentList");
            list.remove(list.get(1));
        }
        tap(documents.getWindow().getDecorView(), "Declarations Page");
        DocumentViewActivity document = follow(documents, DocumentViewActivity.class);
        AppHost.runUntil(() -> visibleTexts(document.getWindow().getDecorView()).contains("Couldn't load Declarations Page"), WAIT);
    }

    @Test
    public void editPolicyLoadsTheDashboardWithAnIssuedToken() throws Exception {
        HomeActivity home = openInsuranceTab(AppHost.EMAIL, AppHost.PASSWORD);
        tap(tab(home), "Edit policy");
        EditPolicyActivity edit = follow(home, EditPolicyActivity.class);
        String url = loadedUrl(edit.findViewById(R.id.webView));
        // The dashboard URL carries the token as a query parameter, which is parsed out below.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + server.getPort() + "/web/dashboard?token="));
        String token = Uri.parse(url).getQueryParameter("token");
        boolean issued = false;
        // issued becomes true once any recorded dashboard token equals the one in the URL, and it
        // stays true after that.
        for (JsonElement element : server.getState().getAsJsonArray("dashboardTokens")) {
            issued |= token.equals(element.getAsJsonObject().get("token").getAsString());
        }
        assertTrue(issued);
        assertEquals("Edit policy", ((Toolbar) edit.findViewById(R.id.toolbar)).getTitle().toString());
        AppHost.saveScreen(edit, "f6-edit-policy");

        // Back asks first; only leaving for good closes the screen.
        edit.onBackPressed();
        // The 300 ms idle lets the confirm dialog come up before its Exit button is tapped.
        AppHost.idle(300);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Exit");
        AppHost.idle(300);
        // isFinishing turns true only after Exit is chosen in the dialog.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void accidentClaimOpensTheClaimsWebForm() throws Exception {
        HomeActivity home = openInsuranceTab(AppHost.EMAIL, AppHost.PASSWORD);
        tap(tab(home), "Accident or other claim");
        WebViewActivity web = follow(home, WebViewActivity.class);
        // The accident claim form opens in the app's own WebView rather than through an outside
        // intent.
        assertEquals("https://www.insurer.example/claims", loadedUrl(web.findViewById(R.id.webView)));
        AppHost.saveScreen(web, "f7-claim-form");
    }

    @Test
    public void glassRepairOpensTheGlassLink() throws Exception {
        HomeActivity home = openInsuranceTab(AppHost.EMAIL, AppHost.PASSWORD);
        tap(tab(home), "Broken window repair");
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Glass repair hands its link to an ACTION_VIEW intent instead of an in-app screen.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.insurer.example/glass", intent.getDataString());
    }

    @Test
    public void renewalCardOpensTheRenewalDocuments() throws Exception {
        HomeActivity home = openInsuranceTab(AppHost.EMAIL, AppHost.PASSWORD);
        tap(tab(home), "View renewal documents");
        DocumentsActivity documents = follow(home, DocumentsActivity.class);
        List<String> texts = visibleTexts(documents.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("Renewal Declarations Page", "Renewal Notice")));
        // Renewal documents replace the policy documents on the same screen, and the title changes
        // with them.
        assertFalse(texts.contains("Policy Contract"));
        assertEquals("Renewal documents", title(documents));
        AppHost.saveScreen(documents, "f9-renewal-documents");
    }

    @Test
    public void forgotPasswordChecksTheAddressAndSendsTheReset() throws Exception {
        HomeActivity home = loginScreen();
        tap(home.getWindow().getDecorView(), "Forgot your password?");
        ForgotPasswordActivity forgot = follow(home, ForgotPasswordActivity.class);
        EditText email = forgot.findViewById(R.id.email_address);
        View submit = forgot.findViewById(R.id.submit_button);
        View error = forgot.findViewById(R.id.forgot_password_error_text);
        // The submit button starts disabled while the field is empty.
        assertFalse(submit.isEnabled());

        // Not an address: refused before any request.
        submitEmail(email, submit, "dana.driver");
        // Child 0 of the submit switcher is still the one shown, and the state has no
        // passwordResets key, so the badly formed text never reached the server.
        assertEquals(0, ((android.widget.ViewSwitcher) forgot.findViewById(R.id.submit_switcher)).getDisplayedChild());
        assertFalse(server.getState().has("passwordResets"));

        submitEmail(email, submit, "nobody@example.com");
        // A well-formed but unknown address does reach the server; the error shows and no reset is
        // recorded.
        AppHost.runUntil(() -> error.getVisibility() == View.VISIBLE, WAIT);
        assertFalse(server.getState().has("passwordResets"));
        AppHost.saveScreen(forgot, "b2-forgot-password");

        submitEmail(email, submit, AppHost.EMAIL);
        // For the account's own address the checkmark appears, the field is locked, and the server
        // records exactly this address as its first reset.
        AppHost.runUntil(() -> forgot.findViewById(R.id.checkmark).getVisibility() == View.VISIBLE, WAIT);
        assertEquals(View.GONE, error.getVisibility());
        assertFalse(email.isEnabled());
        assertEquals(AppHost.EMAIL, server.getState().getAsJsonArray("passwordResets").get(0).getAsJsonObject()
                .get("email").getAsString());
    }

    @Test
    public void getAQuoteOpensTheInsurersPage() throws Exception {
        HomeActivity home = loginScreen();
        AppHost.saveScreen(home, "b3-login");
        tap(home.getWindow().getDecorView(), "Get a quote");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The link carries query parameters marking the app's login screen as its source.
        assertEquals("https://www.insurer.example/insurance/?utm_medium=app&utm_campaign=app_login_screen&utm_source=android_app",
                intent.getDataString());
    }

    /**
     * Launches without signing in and waits for both the login fragment and its button, so taps on
     * the login screen find laid-out views.
     */
    private static HomeActivity loginScreen() throws InterruptedException {
        HomeActivity home = AppHost.launch().get();
        AppHost.runUntil(() -> content(home) instanceof LoginFragmentRetained
                && home.findViewById(R.id.login_button) != null, WAIT);
        return home;
    }

    /** Signs in, taps the drawer's Insurance item and waits until the tab has loaded. */
    private static HomeActivity openInsuranceTab(String email, String password) throws Exception {
        // The wait requires the view model's loading state to be NORMAL and not only the fragment,
        // because the rows appear after loading; the 200 ms idle lets layout finish before taps
        // measure heights.
        HomeActivity home = AppHost.logIn(email, password).get();
        AppHost.tapDrawerItem(home, InsuranceFragment.ID);
        AppHost.runUntil(() -> content(home) instanceof InsuranceFragment
                && ((InsuranceFragment) content(home)).binding.getViewModel().loadingState.get() == LoadingStates.NORMAL, WAIT);
        AppHost.idle(200);
        return home;
    }

    private static View tab(HomeActivity home) {
        // The tab's root is the content fragment's view, looked up again on each call.
        return content(home).getView();
    }

    /** Builds the activity that the last tap started, after checking it is the expected one. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // A null intent means the last tap started nothing, and the test fails here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume and makes it visible; idling
        // the main looper then runs work it posted while starting.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the row or control that shows this text, as a finger on the text would. */
    private static void tap(View root, String text) {
        View view = row(root, text);
        // Under the xhdpi qualifier the density is 2.0, so a target must be at least 80 px tall
        // (40 dp) or the tap fails.
        assertTrue(text + " is too small to hit", view.getHeight() >= 40 * view.getResources().getDisplayMetrics().density);
        view.performClick();
        // Idling the main looper runs whatever the click posted before the caller checks results.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The nearest view holding this text that reacts to a touch. */
    private static View row(View root, String text) {
        View view = AppHost.findText(root, text);
        assertNotNull(text, view);
        // Climbs from the text view to its first clickable ancestor, the view that a touch on the
        // text would reach.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String loadedUrl(WebView web) throws InterruptedException {
        // A load may be posted after the activity is built, so the last loaded URL is polled until
        // it is set.
        AppHost.runUntil(() -> shadowOf(web).getLastLoadedUrl() != null, WAIT);
        return shadowOf(web).getLastLoadedUrl();
    }

    private static String title(Activity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    private static void submitEmail(EditText email, View submit, String text) {
        email.setText(text);
        // Idling between typing and clicking lets the text change reach the form before submit is
        // clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        submit.performClick();
    }

    private static boolean startsWith(File file, String magic) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        // ISO-8859-1 maps each byte to the character of the same value, so the prefix is compared
        // byte for byte; a file shorter than the magic gives a shorter string that cannot equal
        // it.
        return new String(bytes, 0, Math.min(bytes.length, magic.length()), "ISO-8859-1").equals(magic);
    }

    private JsonObject policy(String email) {
        // Finds the seeded account whose account.email matches and returns its policy object,
        // throwing an AssertionError naming the email when no account matches.
        for (JsonElement account : server.getState().getAsJsonArray("accounts")) {
            if (email.equals(account.getAsJsonObject().getAsJsonObject("account").get("email").getAsString())) {
                return account.getAsJsonObject().getAsJsonObject("policy");
            }
        }
        throw new AssertionError(email);
    }
}
