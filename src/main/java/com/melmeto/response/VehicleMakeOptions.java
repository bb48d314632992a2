/*
 * Maps a JSON options array into Make entries, each a name plus an integer id taken from the value
 * key. toString returns just the name, so a Make can be shown directly wherever objects are
 * rendered as text, and equality needs both id and name to match.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleMakeOptions {

    @SerializedName("options")
    public List<Make> makes;

    public static class Make {

        @SerializedName("name")
        public String name;

        @SerializedName("value")
        public int id;

        public Make() {
        }

        public Make(String name, int id) {
            this.name = name;
            this.id = id;
        }

        @Override
        public String toString() {
            return name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Make make = (Make) o;

            // Names match when both are null or equals agrees.
            return id == make.id && !(name != null ? !name.equals(make.name) : make.name != null);

        }

        @Override
        public int hashCode() {
            int result = name != null ? name.hashCode() : 0;
            result = 31 * result + id;
            return result;
        }
    }
}
