/*
 * Carries vehicle health entries, each a CarHealthModel with a due score and its items, plus
 * ResolveRequestBody for sending a done or skip value back. The constructors start both lists
 * empty, so a reply that omits them yields empty lists rather than null.
 * areAllModelsInVictoryState reads each entry's due score to decide whether every entry is under
 * the limit.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class CarHealthResponse extends JsonBodyWithStatus
{
    // No SerializedName, so Gson reads this field from the JSON key "list".
    public List<CarHealthModel> list;

    public static class ResolveRequestBody
    {
        @SerializedName("vehicleId")
        private final String vehicleId;

        @SerializedName("odometer")
        private final long odometer;

        @SerializedName("value")
        private final String value;

        /**
         * Resolution has source retention only, so nothing checks value at run time and any string
         * is sent as given.
         */
        public ResolveRequestBody(String vehicleId, long odometer, @Resolution String value)
        {
            this.vehicleId = vehicleId;
            this.odometer = odometer;
            this.value = value;
        }
    }


    public CarHealthResponse()
    {
        list = new ArrayList<>();
    }

    // Returns true only if every model's due is below 0.3, and an empty list gives true. Once one
    // model fails, allVictory stays false for the rest; for example, dues 0.1, 0.5, 0.2 give
    // false.
    public boolean areAllModelsInVictoryState()
    {
        boolean allVictory = true;
        for (CarHealthModel model : list)
        {
            if (allVictory && model.due < 0.3f)
            {
                allVictory = true;

            }
            else
            {
                allVictory = false;
            }
        }
        return allVictory;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Resolution{}

    public static final String RESOLVE_DONE ="done";
    public static final String RESOLVE_SKIP ="skip";

    public static class CarHealthModel
    {
        @SerializedName("items")
        public List<Item> items;
        @SerializedName("deadlineDays")
        public int deadlineDays;
        @SerializedName("deadlineMiles")
        public int deadlineMiles;
        @SerializedName("due")
        public float due;
        @SerializedName("name")
        public String name;
        @SerializedName("odometer")
        public long odometer;

        /** one of {@link #TYPE_MAJOR}, {@link #TYPE_MINOR}, or {@link #TYPE_TIRE}
         * @see #items      */
        @SerializedName("type")
        public String type;

        public static final String TYPE_TIRE = "tirePressure";
        public static final String TYPE_MINOR = "minor";
        public static final String TYPE_MAJOR = "major";


        public CarHealthModel()
        {
            items = new ArrayList<>();
        }

        public static class Item
        {

            @SerializedName("name")
            public String name;

            public Item(String name)
            {
                this.name = name;
            }
        }

    }
}
