/*
 * Maps the nested reply path data, me, currentPolicy, vehicles, coverageLimits, coverage, down to
 * each limit's display text and description. No class here has a constructor, so any level missing
 * from the JSON stays null and readers must check each step.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoverageResponse extends JsonBodyWithStatus {
    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("me")
        public Me me;

        public static class Me {
            /**
             * The "currentPolicy" key is stored in the field named policy.
             */
            @SerializedName("currentPolicy")
            public Policy policy;

            public static class Policy {
                @SerializedName("vehicles")
                public List<Vehicle> vehicles;

                public static class Vehicle {
                    @SerializedName("id")
                    public String id;
                    @SerializedName("vehicleId")
                    public String vehicleId;
                    @SerializedName("coverageLimits")
                    public List<CoverageLimit> coverageLimits;

                    public static class CoverageLimit {
                        @SerializedName("displayValue")
                        public String displayValue;
                        @SerializedName("name")
                        public String name;
                        @SerializedName("coverage")
                        public Coverage coverage;

                        public static class Coverage {
                            /**
                             * The JSON key "marketingEmailDescription" is stored under the name
                             * coverageDescription.
                             */
                            @SerializedName("marketingEmailDescription")
                            public String coverageDescription;
                        }
                    }
                }
            }
        }
    }
}
