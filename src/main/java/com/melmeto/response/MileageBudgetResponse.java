/*
 * Deserializes a list of per-vehicle mileage budgets and gives both the list and its entries value
 * equality. Equality and hashing are built with commons-lang builders. List equality compares
 * element by element through MileageBudget.equals, so the nested override is what makes two
 * responses with the same budgets compare equal.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class MileageBudgetResponse extends JsonBodyWithStatus implements Serializable {

  @SerializedName("items")
  public List<MileageBudget> items;

  /**
   * All three values stay strings as sent, so equality is textual: "100" and "100.0" differ.
   */
  public static class MileageBudget {
    @SerializedName("vehicleId")
    public String vehicleId;
    @SerializedName("vehicleMileageBudget")
    public String vehicleMileageBudget;
    @SerializedName("currentMileage")
    public String currentMileage;

    /**
     * The getClass check rejects subclasses, so only exact MileageBudget instances can be equal.
     */
    @Override
    public boolean equals(final Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      final MileageBudget that = (MileageBudget) o;

      return new EqualsBuilder()
              .append(vehicleId, that.vehicleId)
              .append(vehicleMileageBudget, that.vehicleMileageBudget)
              .append(currentMileage, that.currentMileage)
              .build();
    }

    @Override
    public int hashCode() {
      // HashCodeBuilder requires odd seeds, here 17 and 37, and it appends fields in the same
      // order equals compares them.
      return new HashCodeBuilder(17, 37)
              .append(vehicleId)
              .append(vehicleMileageBudget)
              .append(currentMileage)
              .build();
    }
  }

  /**
   * Only items is compared; inherited status fields are not consulted, so two responses that
   * differ only in status are equal.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    final MileageBudgetResponse that = (MileageBudgetResponse) o;

    return new EqualsBuilder()
            .append(items, that.items)
            .build();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder(17, 37)
            .append(items)
            .build();
  }
}
