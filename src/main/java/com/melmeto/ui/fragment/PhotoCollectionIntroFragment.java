/*
 * Opening screen of the photo collection flow. It sets itself as its layout binding's variable,
 * and startFlow publishes PHOTO_COLLECTION_START_FLOW on the navigation subject. The subject is
 * injected in onAttach, and only when the host is PhotoCollectionMainActivity with a non-null
 * camera graph.
 */
package com.melmeto.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.databinding.PhotoCollectionIntroFragmentBinding;
import com.melmeto.ui.activity.PhotoCollectionMainActivity;
import com.melmeto.ui.activity.PhotoCollectionMainActivity.PhotoCollectionFlowEnum;

import javax.inject.Inject;

import rx.subjects.PublishSubject;

/**
 * First screen of the photo collection flow; its button opens the camera steps.
 */
public class PhotoCollectionIntroFragment extends Fragment
{
    @Inject PublishSubject<PhotoCollectionFlowEnum> navigationSubject;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)
    {
        PhotoCollectionIntroFragmentBinding binding =
                PhotoCollectionIntroFragmentBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // The activity's graph holds the navigation subject the activity listens to.
        FragmentActivity activity = getActivity();
        // With any other host or a null graph, navigationSubject stays null, and startFlow depends
        // on this injection having happened.
        if (activity instanceof PhotoCollectionMainActivity
                && ((PhotoCollectionMainActivity) activity).getCameraActivityGraph() != null)
        {
            ((PhotoCollectionMainActivity) activity).getCameraActivityGraph().inject(this);
        }
    }

    public void startFlow()
    {
        // Emits on every call, and a PublishSubject delivers it only to subscribers present at
        // that moment.
        navigationSubject.onNext(PhotoCollectionFlowEnum.PHOTO_COLLECTION_START_FLOW);
    }
}
