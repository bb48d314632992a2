/*
 * Maps a routes reply without the shared status wrapper and compares replies by their routes list.
 * Each Route equals another only by distance. A null routes list equals only another null list and
 * hashes to 0.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class DirectionsResponse implements Serializable
{

    @SerializedName("routes")
    public ArrayList<Route> routes;

    public static class Route implements Serializable
    {
        @SerializedName("distance")
        public int distance;

        @Override
        public boolean equals(Object o)
        {
            boolean result = true;
            // The same object leaves result true; otherwise a non-Route or a different distance
            // sets it false.
            if(this != o)
            {
                if (!(o instanceof Route)) result = false;
                else
                {
                    Route route = (Route) o;
                    if (this.distance != route.distance) result = false;
                }
            }

            return result;
        }

        @Override
        public int hashCode()
        {
            // Returns distance itself, so routes of equal length always hash alike.
            return this.distance;
        }
    }

    @Override
    public boolean equals(Object o)
    {
        boolean result = true;
        // The empty statement keeps result true for the same object.
        if(this == o);
        else if(!(o instanceof DirectionsResponse)) result = false;
        else {
            DirectionsResponse that = (DirectionsResponse) o;
            result = this.routes == null ? that.routes == null : this.routes.equals(that.routes);
        }
        return result;
    }

    @Override
    public int hashCode()
    {
        return this.routes == null ? 0 : this.routes.hashCode();
    }
}
