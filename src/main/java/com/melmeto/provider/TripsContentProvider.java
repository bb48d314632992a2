/*
 * Exposes two cupboard-mapped tables, trips and months, through a content provider that recognises
 * exactly two URIs built from one authority. onCreate opens a single writable database that query
 * and insert then share. query passes the caller's projection, selection and sort order straight
 * through to cupboard. insert stores a row only when no row with the same start time exists, while
 * getType, delete and update do nothing.
 */
package com.melmeto.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.melmeto.model.MonthDBModel;
import com.melmeto.response.TripMonthResponse.MonthModel.TripModel;
import com.melmeto.util.DataStoreSqlHelper;

import static nl.qbusict.cupboard.CupboardFactory.cupboard;

public class TripsContentProvider extends ContentProvider {
    /**
     * query and insert compare incoming URIs for exact equality with the two URIs built from this
     * authority, so any other path, an appended id or a query string matches neither.
     */
    static final String PROVIDER_NAME = "com.melmeto.release.provider";
    static final String TRIPS_URL = "content://" + PROVIDER_NAME + "/trips";
    static final String MONTHS_URL = "content://" + PROVIDER_NAME + "/months";
    public static final Uri TRIPS_CONTENT_URI =  Uri.parse(TRIPS_URL);
    public static final Uri MONTHS_CONTENT_URI =  Uri.parse(MONTHS_URL);

    public static String START_TIME_SELECTION_SINGLE_TRIP = "startTime = ?";
    public static String START_TIME_SELECTION_SINGLE_MONTH = "startDateTime" + " = ?";
    /**
     * Arguments go in as {start, end}: a trip matches when it starts at or after the first and
     * ends at or before the second.
     */
    public static String WHOLE_MONTH_TRIPS_SELECTION_FORMAT = "startTime >= ? AND endTime <= ?";
    /**
     * Unlike the trips selection, the upper bound comes first: pass {end, start}, so a month
     * matches when its startDateTime lies between the second and first argument inclusive.
     */
    public static String WHOLE_MONTH_MONTHS_SELECTION_FORMAT = "startDateTime <= ? AND startDateTime >= ?";

    private SQLiteDatabase sqLiteDatabase;

    @Override
    public boolean onCreate() {
        DataStoreSqlHelper dataStoreSqlHelper = new DataStoreSqlHelper(getContext());
        sqLiteDatabase = dataStoreSqlHelper.getWritableDatabase();
        // Returns false only when no database object was obtained; every later query and insert
        // uses this one connection.
        return sqLiteDatabase != null;
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Stays null, and null is returned, when the URI matches neither table.
        Cursor cursor = null;
        if (uri.equals(TRIPS_CONTENT_URI)) {
            cursor = cupboard().withDatabase(sqLiteDatabase).query(TripModel.class)
                    .withProjection(projection)
                    .withSelection(selection, selectionArgs)
                    .orderBy(sortOrder)
                    .getCursor();
        } else if (uri.equals(MONTHS_CONTENT_URI)) {
            cursor = cupboard().withDatabase(sqLiteDatabase).query(MonthDBModel.class)
                    .withProjection(projection)
                    .withSelection(selection, selectionArgs)
                    .orderBy(sortOrder)
                    .getCursor();
        }

        return cursor;
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        // Duplicates are detected by start time alone: the incoming start time is looked up, and
        // the row is written only if that lookup finds nothing. Every branch returns null, so a
        // caller cannot tell whether anything was stored, and an unmatched URI is ignored.
        if (uri.equals(TRIPS_CONTENT_URI)) {
            // An existing trip with the same start time is kept as it is
            TripModel tripModel = cupboard().withDatabase(sqLiteDatabase)
                    .query(TripModel.class)
                    .withSelection(START_TIME_SELECTION_SINGLE_TRIP,
                            contentValues.getAsString(TripModel.KEY_START_TIME)).get();

            if (tripModel == null) {
                cupboard().withDatabase(sqLiteDatabase).put(TripModel.fromContentValues(contentValues));
            }
        } else if (uri.equals(MONTHS_CONTENT_URI)) {
            // An existing month with the same start time is kept as it is
            MonthDBModel monthDBModel = cupboard().withDatabase(sqLiteDatabase)
                    .query(MonthDBModel.class)
                    .withSelection(START_TIME_SELECTION_SINGLE_MONTH,
                            contentValues.getAsString("startDateTime")).get();

            if (monthDBModel == null) {
                // Months are stored straight from the ContentValues, whereas trips are first
                // turned into a TripModel.
                cupboard().withDatabase(sqLiteDatabase).put(MonthDBModel.class, contentValues);
            }
        }

        return null;
    }

    @Override
    public int delete(Uri uri, String s, String[] strings) {
        // Deletes nothing and reports zero rows for any URI; update below behaves the same way.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String s, String[] strings) {
        return 0;
    }
}
