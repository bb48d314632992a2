/*
 * Shows a stored proof-of-insurance image full screen with zoom. onCreate binds the views, wraps
 * the image view in a PhotoViewAttacher and waits for the container's first global layout. That
 * callback loads the file into the image view, makes it visible and closes the screen on a tap on
 * the photo.
 */
package com.melmeto.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.melmeto.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Proof of Insurance Card view
 */
public class ProofOfInsuranceActivity extends AppCompatActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    @InjectView(R.id.poic_container)
    FrameLayout container;
    @InjectView(R.id.poic_image_full_screen)
    ImageView fullScreenImageView;
    PhotoViewAttacher photoViewAttacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proof_of_insurance);

        ButterKnife.inject(this);

        photoViewAttacher = new PhotoViewAttacher(fullScreenImageView);

        container.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // The load waits for layout because fit() needs the view's measured size. The file is
        // proof_of_insurance.png in the app's internal files directory, and on success the
        // attacher is updated so zoom matches the loaded bitmap.
        Picasso.with(ProofOfInsuranceActivity.this).load(new File(getFilesDir(), "proof_of_insurance.png")).fit().into(fullScreenImageView, new Callback() {
            @Override
            public void onSuccess() {
                photoViewAttacher.update();
            }

            @Override
            public void onError() {
            }
        });
        fullScreenImageView.setVisibility(View.VISIBLE);
        photoViewAttacher.update();
        photoViewAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                onBackPressed();
            }

            public void onOutsidePhotoTap() {

            }
        });
        // Removing the listener makes this setup run once; without it, every later layout pass
        // would reload the image and re-register the tap listener.
        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
    }
}
