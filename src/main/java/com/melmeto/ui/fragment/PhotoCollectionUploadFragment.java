/*
 * Progress step of the photo collection flow. While started, it binds to
 * PhotoCollectionUploadService and subscribes to the subject that the service's binder returns. On
 * each emission it recounts the states stored in photoUploadsBook, and once no photo is SAVED it
 * publishes the error or complete step. onAttach injects the subject and Book from the camera
 * activity graph, and onStart relies on them.
 */
package com.melmeto.ui.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.databinding.PhotoCollectionUploadFragmentBinding;
import com.melmeto.service.PhotoCollectionUploadService;
import com.melmeto.ui.activity.PhotoCollectionMainActivity;
import com.melmeto.ui.activity.PhotoCollectionMainActivity.PhotoCollectionFlowEnum;
import com.melmeto.ui.model.claim.PhotoStatus;

import io.paperdb.Book;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscription;
import rx.subjects.PublishSubject;

/**
 * Shows the upload progress of the saved photos. It listens to the upload service while started
 * and moves on once no photo is left SAVED: to the error screen if any photo failed, otherwise to
 * the complete screen.
 */
public class PhotoCollectionUploadFragment extends Fragment
{
    @Inject PublishSubject<PhotoCollectionFlowEnum> navigationSubject;
    @Inject @Named("photoUploadsBook") Book photoUploadsBook;

    private PhotoCollectionUploadFragmentBinding binding;
    /**
     * Non-null only from service connection until onStop.
     */
    private Subscription uploadSubscription;

    private final ServiceConnection serviceConnection = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service)
        {
            // The emitted status is ignored, and every emission triggers a full recount from the
            // Book.
            uploadSubscription = ((PhotoCollectionUploadService.PhotoCollectionUploadBinder) service)
                    .getPublishSubject()
                    .subscribe(photoStatus -> checkUploads());
        }

        // Nothing is released here, because onStop ends the subscription.
        @Override
        public void onServiceDisconnected(ComponentName name)
        {
        }
    };

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)
    {
        binding = PhotoCollectionUploadFragmentBinding.inflate(inflater, container, false);
        // The maximum is the number of PhotoStatus constants, and checkUploads sets progress to
        // the UPLOADED count. For example, with 4 constants and 3 UPLOADED the bar shows 3 of 4.
        binding.uploadProgress.setMax(PhotoStatus.values().length);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        FragmentActivity activity = getActivity();
        if (activity instanceof PhotoCollectionMainActivity
                && ((PhotoCollectionMainActivity) activity).getCameraActivityGraph() != null)
        {
            ((PhotoCollectionMainActivity) activity).getCameraActivityGraph().inject(this);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // BIND_AUTO_CREATE creates the service if needed. onServiceConnected is called later, not
        // during this call.
        getActivity().bindService(new Intent(getActivity(), PhotoCollectionUploadService.class),
                serviceConnection, Context.BIND_AUTO_CREATE);
        // Uploads may have finished while no one was listening.
        checkUploads();
    }

    @Override
    public void onStop()
    {
        // Null when the service never connected before the stop.
        if (uploadSubscription != null)
        {
            uploadSubscription.unsubscribe();
            uploadSubscription = null;
        }
        // Pairs with the bindService call in onStart.
        getActivity().unbindService(serviceConnection);
        super.onStop();
    }

    private void checkUploads()
    {
        int uploaded = 0;
        int errored = 0;
        int saved = 0;
        for (PhotoStatus key : PhotoStatus.values())
        {
            PhotoStatus photoStatus = photoUploadsBook.read(key.key());
            // Slots with nothing stored count toward no total.
            if (photoStatus == null)
            {
                continue;
            }
            switch (photoStatus.getState())
            {
                case UPLOADED:
                    uploaded++;
                    break;
                case ERRORED:
                    errored++;
                    break;
                case SAVED:
                    saved++;
                    break;
            }
        }
        // binding is set in onCreateView, which runs before onStart, so it is non-null on the
        // onStart path.
        binding.uploadProgress.setProgress(uploaded);

        // Navigation fires whenever no photo is SAVED, including when none is stored at all. For
        // example, 3 UPLOADED and 1 ERRORED sends the error step, 4 UPLOADED sends complete, and 3
        // UPLOADED with 1 SAVED sends nothing yet.
        if (saved == 0)
        {
            navigationSubject.onNext(errored > 0
                    ? PhotoCollectionFlowEnum.PHOTO_COLLECTION_UPLOAD_ERROR
                    : PhotoCollectionFlowEnum.PHOTO_COLLECTION_UPLOAD_COMPLETE);
        }
    }
}
