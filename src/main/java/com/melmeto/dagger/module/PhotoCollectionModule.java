package com.melmeto.dagger.module;

import com.melmeto.service.PhotoCollectionUploadService;
import com.melmeto.ui.activity.PhotoCollectionCameraActivity;
import com.melmeto.ui.activity.PhotoCollectionMainActivity;
import com.melmeto.ui.activity.PhotoCollectionMainActivity.PhotoCollectionFlowEnum;
import com.melmeto.ui.fragment.PhotoCollectionCompleteFragment;
import com.melmeto.ui.fragment.PhotoCollectionErrorFragment;
import com.melmeto.ui.fragment.PhotoCollectionIntroFragment;
import com.melmeto.ui.fragment.PhotoCollectionUploadFragment;

import dagger.Module;
import dagger.Provides;

import io.paperdb.Book;
import io.paperdb.Paper;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.subjects.PublishSubject;

/**
 * Added to an activity graph by the photo collection activities and to the application graph by
 * the upload service, so it relies on nothing from the activity graph. The fragments are injected
 * from PhotoCollectionMainActivity's graph and share its navigation subject.
 */
@Module(
        injects = {
                PhotoCollectionMainActivity.class,
                PhotoCollectionCameraActivity.class,
                PhotoCollectionUploadService.class,
                PhotoCollectionIntroFragment.class,
                PhotoCollectionUploadFragment.class,
                PhotoCollectionCompleteFragment.class,
                PhotoCollectionErrorFragment.class
        },
        library = true,
        complete = false
)
public class PhotoCollectionModule {

    /**
     * Every Book on this name reads and writes the same stored photo states.
     */
    @Provides
    @Named("photoUploadsBook")
    Book providesPhotoUploadsBook() {
        return Paper.book("photoUploads");
    }

    // Singleton within the graph holding this module, so the activity and its fragments share it.
    @Provides
    @Singleton
    PublishSubject<PhotoCollectionFlowEnum> providesNavigationSubject() {
        return PublishSubject.create();
    }
}
