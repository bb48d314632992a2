/*
 * Error step of the photo collection flow. onAttach injects the navigation subject and uploads
 * Book from the camera activity graph, and onCreate reads claimId from the arguments. retry resets
 * every ERRORED photo to SAVED, starts the upload service for it, and sends the flow to the upload
 * progress step. The fragment is set on its layout binding.
 */
package com.melmeto.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.melmeto.databinding.PhotoCollectionErrorFragmentBinding;
import com.melmeto.lib.service.AnalyticsTracker;
import com.melmeto.service.PhotoCollectionUploadService;
import com.melmeto.ui.activity.PhotoCollectionMainActivity;
import com.melmeto.ui.activity.PhotoCollectionMainActivity.PhotoCollectionFlowEnum;
import com.melmeto.ui.model.claim.PhotoStatus;

import io.paperdb.Book;

import javax.inject.Inject;
import javax.inject.Named;

import rx.subjects.PublishSubject;

/**
 * Shown when some photos failed to upload. Retrying queues the failed photos again and goes back
 * to the upload progress.
 */
@FragmentWithArgs
public class PhotoCollectionErrorFragment extends Fragment
{
    /**
     * Set by FragmentArgs.inject in onCreate and used only as the analytics label.
     */
    @Arg String claimId;

    @Inject PublishSubject<PhotoCollectionFlowEnum> navigationSubject;
    @Inject @Named("photoUploadsBook") Book photoUploadsBook;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        FragmentArgs.inject(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)
    {
        PhotoCollectionErrorFragmentBinding binding =
                PhotoCollectionErrorFragmentBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        FragmentActivity activity = getActivity();
        // Injection is skipped when the host is another activity or the graph is null. Both
        // injected fields then stay null, and retry needs them.
        if (activity instanceof PhotoCollectionMainActivity
                && ((PhotoCollectionMainActivity) activity).getCameraActivityGraph() != null)
        {
            ((PhotoCollectionMainActivity) activity).getCameraActivityGraph().inject(this);
        }
    }

    public void retry()
    {
        AnalyticsTracker.logEventWithLabel("claims_photo_collection",
                "tap_claim_upload_photo_retry", claimId);

        // Each failed photo is marked SAVED again before its key goes to the service.
        for (PhotoStatus key : PhotoStatus.values())
        {
            // Book.read returns null for a key that has never been written, and such slots are
            // skipped.
            PhotoStatus photoStatus = photoUploadsBook.read(key.key());
            if (photoStatus != null && photoStatus.getState() == PhotoStatus.StateEnum.ERRORED)
            {
                photoStatus.setState(PhotoStatus.StateEnum.SAVED);
                // The SAVED state is stored before the service is started for this key.
                photoUploadsBook.write(photoStatus.key(), photoStatus);
                // The service is started once for each failed photo, with only its key in the
                // extra.
                getActivity().startService(new Intent(getActivity(), PhotoCollectionUploadService.class)
                        .putExtra(PhotoCollectionUploadService.EXTRA_PHOTO_STATUS_KEY, photoStatus.key()));
            }
        }
        // This is sent even when no photo was ERRORED. The upload screen's check in onStart then
        // moves on if none is SAVED.
        navigationSubject.onNext(PhotoCollectionFlowEnum.PHOTO_COLLECTION_UPLOAD_PROGRESS);
    }
}
