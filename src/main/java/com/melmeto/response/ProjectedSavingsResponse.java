/*
 * Deserializes a projected savings quote for one premium term and derives an annualized savings
 * figure from it. The remaining fields are plain values that default to 0 or false when absent.
 * equals and hashCode cover all five fields with matching double handling.
 */
package com.melmeto.response;

import com.google.gson.annotations.SerializedName;

public class ProjectedSavingsResponse extends JsonBodyWithStatus {

  @SerializedName("annualMileage")
  public int annualMileage;

  @SerializedName("priorInsurancePremium")
  public double priorInsurancePremium;

  @SerializedName("priorInsurancePremiumTermLengthInMonths")
  public int priorInsurancePremiumTermLengthInMonths;

  @SerializedName("isUsingDefaultPremium")
  public boolean isUsingDefaultPremium;

  @SerializedName("projectedSavingsPerTerm")
  public double projectedSavingsPerTerm;

  /**
   * Scales one term's savings up to twelve months, for example 300 savings over a 6-month term
   * gives 300 * 12 / 6 = 600. Because the product is a double, a term length of 0 gives Infinity,
   * or NaN when the savings are also 0, instead of throwing.
   */
  public double getAnnualSavings() {
    return projectedSavingsPerTerm * 12 / priorInsurancePremiumTermLengthInMonths;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    final ProjectedSavingsResponse that = (ProjectedSavingsResponse) o;

    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees with
    // the bit patterns hashCode uses.
    return annualMileage == that.annualMileage
            && Double.compare(that.priorInsurancePremium, priorInsurancePremium) == 0
            && priorInsurancePremiumTermLengthInMonths == that.priorInsurancePremiumTermLengthInMonths
            && isUsingDefaultPremium == that.isUsingDefaultPremium
            && Double.compare(that.projectedSavingsPerTerm, projectedSavingsPerTerm) == 0;

  }

  /**
   * Each double is folded by XOR of its high and low 32 bits, the same way Double.hashCode does,
   * then combined with multiplier 31 in the same field order that equals checks.
   */
  @Override
  public int hashCode() {
    int result;
    long temp;
    result = annualMileage;
    temp = Double.doubleToLongBits(priorInsurancePremium);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + priorInsurancePremiumTermLengthInMonths;
    result = 31 * result + (isUsingDefaultPremium ? 1 : 0);
    temp = Double.doubleToLongBits(projectedSavingsPerTerm);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    return result;
  }
}
