/*
 * Mirrors a business search JSON reply: a list of businesses, each with name, review count, phone,
 * a large rating image URL and a location holding coordinates and address lines. Fields take their
 * snake_case JSON keys through SerializedName and are read directly, with no logic here.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YelpSearchResponse {

    @SerializedName("businesses")
    public List<Business> businessList;

    public static class Business {

        @SerializedName("name")
        public String name;

        @SerializedName("review_count")
        public int reviewCount;

        @SerializedName("phone")
        public String phoneNumber;

        @SerializedName("rating_img_url_large")
        public String starsImageUrl;

        @SerializedName("location")
        public Location location;

    }

    public static class Location {

        @SerializedName("coordinate")
        public Coordinate coordinate;

        @SerializedName("display_address")
        public List<String> displayAddressParts;
    }

    public static class Coordinate {

        @SerializedName("latitude")
        public double latitude;

        @SerializedName("longitude")
        public double longitude;
    }


}
