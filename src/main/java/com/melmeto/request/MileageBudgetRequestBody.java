/*
 * Wraps a list of per-vehicle mileage budgets, serialized under vehicleBudgetRequestItems, with
 * value equality built from EqualsBuilder and HashCodeBuilder at both levels.
 */
package com.melmeto.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MileageBudgetRequestBody implements Serializable {
    @SerializedName("vehicleBudgetRequestItems")
    public List<VehicleBudget> vehicleBudgets;

    public MileageBudgetRequestBody(List<VehicleBudget> vehicleBudgets) {
        this.vehicleBudgets = vehicleBudgets;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MileageBudgetRequestBody that = (MileageBudgetRequestBody) o;
        // Two bodies are equal when their lists are equal element by element and in order, which
        // in turn uses VehicleBudget.equals; two null lists compare equal.
        return new EqualsBuilder().append(vehicleBudgets, that.vehicleBudgets).build();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(vehicleBudgets).build();
    }

    /**
     * One vehicle's budget: vehicleId as a string and budgetMiles as an int, both part of equality
     * and hash.
     */
    public static class VehicleBudget implements Serializable {
        @SerializedName("vehicleId")
        public String vehicleId;
        @SerializedName("budgetMiles")
        public int budgetMiles;

        public VehicleBudget(String vehicleId, int budgetMiles) {
            this.vehicleId = vehicleId;
            this.budgetMiles = budgetMiles;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            VehicleBudget that = (VehicleBudget) o;
            return new EqualsBuilder().append(vehicleId, that.vehicleId).append(budgetMiles, that.budgetMiles).build();
        }

        @Override
        public int hashCode() {
            // Uses the same two fields as equals, so equal budgets always hash alike.
            return new HashCodeBuilder().append(vehicleId).append(budgetMiles).build();
        }
    }
}
