/*
 * Opens the app's SQLite database and configures Cupboard once for the whole process in a static
 * block: DateTime fields are stored as millisecond strings in TEXT columns, and six entity classes
 * are registered. onCreate builds tables for the registered classes. onUpgrade first adjusts the
 * tables to those classes, then rewrites old vehicleType values to new ones. The static block runs
 * when the class loads, so the global Cupboard is set before any instance opens the database.
 */
package com.melmeto.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melmeto.model.CurrentVehicleId;
import com.melmeto.model.Device;
import com.melmeto.model.MonthDBModel;
import com.melmeto.model.UserCredential;
import com.melmeto.model.Vehicle;
import com.melmeto.response.TripMonthResponse;

import nl.qbusict.cupboard.Cupboard;
import nl.qbusict.cupboard.CupboardBuilder;
import nl.qbusict.cupboard.CupboardFactory;
import nl.qbusict.cupboard.convert.EntityConverter;
import nl.qbusict.cupboard.convert.FieldConverter;

import org.joda.time.DateTime;

public class DataStoreSqlHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "melmeto.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing databases the next
     * time they are opened.
     */
    private static final int DATABASE_VERSION = 15;

    static {
        Cupboard cupboard = new CupboardBuilder()
                .registerFieldConverter(DateTime.class, new FieldConverter<DateTime>() {
                    @Override
                    public DateTime fromCursorValue(Cursor cursor, int index) {
                        // Turns the millis text back into a DateTime: "1500000000000" gives that
                        // instant in the default zone, because the stored text keeps no zone.
                        return new DateTime(Long.valueOf(cursor.getString(index)));
                    }

                    @Override
                    public void toContentValue(DateTime value, String key, ContentValues values) {
                        values.put(key, String.valueOf(value.getMillis()));
                    }

                    @Override
                    public EntityConverter.ColumnType getColumnType() {
                        return EntityConverter.ColumnType.TEXT;
                    }
                })
                .useAnnotations().build();
        cupboard.register(Vehicle.class);
        cupboard.register(Device.class);
        cupboard.register(CurrentVehicleId.class);
        cupboard.register(UserCredential.class);
        cupboard.register(TripMonthResponse.MonthModel.TripModel.class);
        cupboard.register(MonthDBModel.class);

        CupboardFactory.setCupboard(cupboard);
    }

    public DataStoreSqlHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        CupboardFactory.cupboard().withDatabase(db).createTables();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Tables are upgraded first so the Vehicle table matches the class before rows are
        // updated. Each rename below matches only the old value, so running it again on a later
        // upgrade changes nothing.
        CupboardFactory.cupboard().withDatabase(db).upgradeTables();
        ContentValues cv = new ContentValues(1);
        cv.put("vehicleType", "APP_TAG_INSTALLED");
        CupboardFactory.cupboard().withDatabase(db).update(Vehicle.class, cv, "vehicleType = ?", "APP_BEACON_INSTALLED");

        cv = new ContentValues(1);
        cv.put("vehicleType", "APP_TAG_UNINSTALLED");
        CupboardFactory.cupboard().withDatabase(db).update(Vehicle.class, cv, "vehicleType = ?", "APP_BEACON_UNINSTALLED");

        cv = new ContentValues(1);
        cv.put("vehicleType", "APP_OBD_INSTALLED");
        CupboardFactory.cupboard().withDatabase(db).update(Vehicle.class, cv, "vehicleType = ?", "APP_METRONOME_INSTALLED");

        cv = new ContentValues(1);
        cv.put("vehicleType", "APP_OBD_UNINSTALLED");
        CupboardFactory.cupboard().withDatabase(db).update(Vehicle.class, cv, "vehicleType = ?", "APP_METRONOME_UNINSTALLED");
    }
}
