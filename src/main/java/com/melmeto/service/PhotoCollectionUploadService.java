package com.melmeto.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.melmeto.MelmetoApp;
import com.melmeto.R;
import com.melmeto.dagger.module.PhotoCollectionModule;
import com.melmeto.lib.service.MelmeToRetrofitClient2;
import com.melmeto.ui.model.claim.PhotoStatus;

import dagger.ObjectGraph;

import io.paperdb.Book;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Queue;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * Handles the uploads for {@link PhotoStatus}'s asynchronously and saving their state
 * to storage.
 */
public class PhotoCollectionUploadService extends Service {

    /**
     * Holds the photoUploadsBook key of the PhotoStatus to upload.
     */
    public static final String EXTRA_PHOTO_STATUS_KEY = "com.melmeto.service.EXTRA_PHOTO_STATUS_KEY";
    /**
     * startForeground needs a nonzero id. Reusing it replaces the existing upload notification
     * instead of adding one.
     */
    public static final int FOREGROUND_ID = 50;

    private final PhotoCollectionUploadBinder binder = new PhotoCollectionUploadBinder();
    /**
     * Bound clients only receive results emitted after they subscribe. Earlier uploads are not
     * replayed.
     */
    private final PublishSubject<PhotoStatus> notifyPublishSubject = PublishSubject.create();

    private ObjectGraph objectGraph;
    @Inject
    MelmeToRetrofitClient2 client;
    @Inject
    @Named("photoUploadsBook")
    Book photoUploadsBook;

    private Queue<PhotoStatus> queue;

    @Override
    public void onCreate() {
        super.onCreate();
        // The graph must be built and injected before onStartCommand runs, because onStartCommand
        // reads photoUploadsBook.
        objectGraph = ((MelmetoApp) getApplication()).getObjectGraph().plus(new PhotoCollectionModule());
        objectGraph.inject(this);
        Timber.d("Service created");
    }

    /**
     * Displays a foreground notification to let the user know that there are uploads in progress
     */
    public void showNotification() {
        Notification notification = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_var_camera)
                .setContentTitle(getString(R.string.photo_collection_upload_notification_title))
                .setContentText("")
                .setAutoCancel(false)
                .setProgress(100, 0, true)
                .build();

        startForeground(FOREGROUND_ID, notification);
    }


    /**
     * Cancels any notification that the service may be showing
     */
    public void cancelNotification() {
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String key = intent.getStringExtra(EXTRA_PHOTO_STATUS_KEY);
        PhotoStatus photoStatus = photoUploadsBook.read(key);
        Timber.d("onStartCommand upload for: %s", photoStatus);

        if (photoStatus != null) {
            // A null queue means no upload chain has started. The first item starts it. Later
            // items are only appended and are taken when the current upload completes.
            if (queue == null) {
                // The capacity is only an initial size. ArrayDeque grows if more statuses are
                // queued.
                queue = new ArrayDeque<>(PhotoStatus.values().length);
                queue.add(photoStatus);
                uploadFromQueue();
            } else {
                queue.add(photoStatus);
            }
        }

        // If the process is killed, the service is not restarted and queued items are dropped.
        // States already written to the book remain.
        return START_NOT_STICKY;
    }

    private void uploadFromQueue() {
        // Get the next item from the queue, if we've finished uploading everything, stop the service.
        if (queue.peek() == null) {
            Timber.d("PhotoStatus queue empty. Stopping service and canceling notification.");
            // No chain is running now, so the next start request begins a new one.
            queue = null;
            // The foreground notification is removed before stopping, so none is left behind.
            cancelNotification();
            stopSelf();
        } else {
            // Take the next element from the queue.
            PhotoStatus photoStatus = queue.poll();
            File file = photoStatus.getImageFile(this);
            Timber.d("Starting file upload: %s", photoStatus);
            showNotification();

            // This still runs on the main thread, which is ok. We need to set up the subscription
            // call to chain to the next upload as soon as this one completes so we have to start
            // the request
            Observable<PhotoStatus> uploadPhotoStatusObservable = client.uploadClaimPhotoFile(
                    // (file: binary) (image)
                    MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file)),
                    // (guid: text)
                    MultipartBody.Part.createFormData("guid", photoStatus.getClaimGuid()),
                    // (uploadType: text)
                    MultipartBody.Part.createFormData("uploadType", photoStatus.getApiUploadType()),
                    // (exposureId: text)
                    MultipartBody.Part.createFormData("exposureId", photoStatus.getExposureId()))
                    .onErrorReturn(throwable -> {
                        // Log the error and return null so the photo is marked as errored below.
                        Timber.e(throwable, "Error uploading photo for %s", photoStatus);
                        return null;
                    }).map(resp -> {
                        Timber.d("Thread is %s", Thread.currentThread());
                        // Only status code 0 counts as success. A null response, including one
                        // from onErrorReturn, or any other code marks the photo ERRORED.
                        if (resp != null && resp.status.code == 0) {
                            Timber.d("Setting UPLOADED status for " + photoStatus.getFileName());
                            photoStatus.setState(PhotoStatus.StateEnum.UPLOADED);
                        } else {
                            Timber.d("Setting ERRORED status for " + photoStatus.getFileName());
                            photoStatus.setState(PhotoStatus.StateEnum.ERRORED);
                        }
                        // The state is persisted here, before the item reaches the main thread, so
                        // it is stored even when no client is bound.
                        photoUploadsBook.write(photoStatus.key(), photoStatus);
                        return photoStatus;
                    })
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread());

            uploadPhotoStatusObservable
                    // Chain in the new photoStatus item
                    .doOnNext(photoStatus1 -> notifyPublishSubject.onNext(photoStatus1))
                    // Subscribe to the new observable, which triggers the next polling item from the Queue
                    .subscribe(photoStatus1 ->
                                    Timber.d("Next event: %s", photoStatus1),
                            throwable -> {
                                Timber.e(throwable, "Error uploading file");
                                // Move on so the remaining items are still uploaded.
                                uploadFromQueue();
                            },
                            // onCompleted, we can move to the next item in the Queue
                            this::uploadFromQueue);
        }
    }

    @Override
    public void onDestroy() {
        objectGraph = null;
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class PhotoCollectionUploadBinder extends Binder {

        /**
         * Bound components subscribe here to see each photo's final state.
         */
        public PublishSubject<PhotoStatus> getPublishSubject() {
            return notifyPublishSubject;
        }

    }

}
