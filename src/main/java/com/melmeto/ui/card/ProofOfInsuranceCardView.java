/*
 * An expandable card that shows a proof-of-insurance image downloaded as a PNG from a policy
 * service. onFinishInflate sets the fixed header and shows the switcher's child 1. setData starts
 * the download, writes the body to a file in the app's files directory, decodes it into the image
 * view, and shows child 0, where a tap opens ProofOfInsuranceActivity. If downloading or saving
 * fails, showFallback reuses the last saved file when one exists; otherwise it shows child 2 with
 * an error text built from phoneCrs. The header chevron fades out on expand and back in on
 * collapse.
 */
package com.melmeto.ui.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.InjectView;

import com.google.common.io.ByteStreams;
import com.melmeto.R;
import com.melmeto.callback.DocumentRetrievalCallback;
import com.melmeto.exception.MetroRetrofitException;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.lib.service.PolicyService;
import com.melmeto.ui.activity.ProofOfInsuranceActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class ProofOfInsuranceCardView extends ExpandableCardView {

  @InjectView(R.id.small_card_image) ImageView headerImageView;
  @InjectView(R.id.small_card_title) TextView title;
  @InjectView(R.id.small_card_subtitle) TextView subTitle;
  @InjectView(R.id.poic_image_view) ImageView imageView;
  @InjectView(R.id.poic_error_text) TextView errorText;
  @InjectView(R.id.switcher) ViewAnimator viewSwitcher;
  @InjectView(R.id.small_card_chevron) ImageView smallCardChevron;

  PolicyService policyService;
  /**
   * Stored for showFallback, which formats it into the error text when no saved image exists.
   */
  private String phoneCrs;

  public ProofOfInsuranceCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected int getHeaderRes() {
    return R.layout.include_card_small_header;
  }

  @Override
  protected int getContentRes() {
    return R.layout.view_proof_of_insurance_card;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    headerImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_var_ins_proof));
    title.setText(R.string.proof_of_insurance_title);
    // Child 1 stays shown until a download result or the fallback switches to child 0 (the image)
    // or child 2 (the error).
    viewSwitcher.setDisplayedChild(1);
    // The fade listener is added after the analytics listener registered in the base init, so it
    // runs second.
    enableFadeAnimation(smallCardChevron);
  }

  public void setData(String guid, PolicyService policyService, String insuranceNumber, String phoneCrs) {
    this.policyService = policyService;
    this.phoneCrs = phoneCrs;
    subTitle.setVisibility(View.VISIBLE);
    subTitle.setText(getContext().getString(R.string.policy_number_subtitle, insuranceNumber));
    // Each call starts a new download. Any exception while saving or decoding, including a null
    // body or a failed rename, is caught and leads to showFallback, just as a failed download
    // does.
    policyService.getDocumentPng(guid, new DocumentRetrievalCallback<ResponseBody>() {
      @Override
      protected void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
          // The saved file is replaced on every success, and it becomes the image showFallback
          // reuses after later failures.
          String filepath = writeToFile(response.body().byteStream());
          createBitmap(filepath);
          setClickListener();
          viewSwitcher.setDisplayedChild(0);
        } catch (Exception e) {
          Timber.e(e, "Exception saving image to disk");
          showFallback();
        }
      }

      @Override
      protected void onFailure(MetroRetrofitException exception) {
        Timber.e(exception, "Failure to download PNG");
        showFallback();
      }
    });
  }

  /**
   * In the event that we are unable to download the file, however we have previously been able to,
   * we should display the last downloaded POI. If we have never been able to download the PoI, we
   * should display an error message.
   */
  private void showFallback() {
    File file = new File(getContext().getFilesDir(), "proof_of_insurance.png");
    // The path matches the one writeToFile produces, so only a file from an earlier successful
    // save can be found here.
    if (file.exists()) {
      createBitmap(file.toString());
      viewSwitcher.setDisplayedChild(0);
      setClickListener();
    } else {
      errorText.setText(getResources().getString(R.string.proof_of_insurance_error_text, phoneCrs));
      viewSwitcher.setDisplayedChild(2);
    }
  }

  private void setClickListener() {
    // setOnClickListener replaces any earlier listener, so repeated successes still leave one
    // handler. The activity is started without extras.
    imageView.setOnClickListener(v -> {
      AnalyticsTracker.logEvent("insurance_screen", "view_poi_fullscreen");
      Intent intent = new Intent(getContext(), ProofOfInsuranceActivity.class);
      getContext().startActivity(intent);
    });
  }

  String writeToFile(InputStream inputStream) throws IOException {
    File file = new File(getContext().getFilesDir(), "proof_of_insurance.png");
    // Bytes go to a ".tmp" file first and replace the target only after a complete copy, so a
    // failed copy leaves the previously saved PNG in place for showFallback.
    File tempFile = new File(file.getPath() + ".tmp");
    OutputStream outputStream = new FileOutputStream(tempFile);
    try {
      ByteStreams.copy(inputStream, outputStream);
    } finally {
      inputStream.close();
      outputStream.close();
    }

    // A failed rename is turned into an IOException, which the catch in setData routes to
    // showFallback.
    if (!tempFile.renameTo(file)) {
      throw new IOException("Unable to replace " + file);
    }

    return file.toString();
  }

  private void createBitmap(String filepath) {
    // decodeFile returns null when the file cannot be decoded, and setting a null bitmap leaves
    // the image view empty.
    Bitmap bitmap = BitmapFactory.decodeFile(filepath);
    imageView.setImageBitmap(bitmap);
  }

  @Override
  public String getCategory() {
    // This category and the action below are logged by the base listener when the card expands;
    // the fullscreen tap logs its own action under the same category.
    return "insurance_screen";
  }

  @Override
  public String getAction() {
    return "expand_poi";
  }
}
