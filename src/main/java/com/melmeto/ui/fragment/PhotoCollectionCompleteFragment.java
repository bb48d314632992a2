/*
 * The final screen of the photo collection flow. Its data-binding layout is given this fragment,
 * and close wipes the stored upload records and the image files for every PhotoStatus, then
 * finishes the activity with RESULT_OK.
 */
package com.melmeto.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melmeto.databinding.PhotoCollectionCompleteFragmentBinding;
import com.melmeto.ui.activity.PhotoCollectionMainActivity;
import com.melmeto.ui.model.claim.PhotoStatus;

import io.paperdb.Book;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class PhotoCollectionCompleteFragment extends Fragment
{
    protected PhotoCollectionCompleteFragmentBinding binding;

    @Inject @Named("photoUploadsBook") Book photoUploadsBook;

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)
    {
        binding = PhotoCollectionCompleteFragmentBinding.inflate(inflater, container, false);
        // Gives the layout a reference to this fragment.
        binding.setFragment(this);

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        FragmentActivity activity = getActivity();
        // Injection happens only when the host is PhotoCollectionMainActivity with a non-null
        // camera graph; otherwise photoUploadsBook stays null.
        if (activity instanceof PhotoCollectionMainActivity
                && ((PhotoCollectionMainActivity) activity).getCameraActivityGraph() != null)
        {
            ((PhotoCollectionMainActivity) activity).getCameraActivityGraph().inject(this);
        }
    }

    public void close()
    {
        // Book.destroy removes every entry stored in this Paper book.
        photoUploadsBook.destroy();

        // remove images
        Observable.from(PhotoStatus.values())
                .map(photoStatus -> photoStatus.getImageFile(getContext()))
                .filter(File::exists)
                .subscribe(File::delete);

        // The result is set before finish so the calling activity receives RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
