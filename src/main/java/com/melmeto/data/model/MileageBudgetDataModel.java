/*
 * Computes money totals and progress-bar values from a mileage budget whose numbers are held as
 * strings. The budget and the driven mileage come from the parent MileageBudget, and the mile rate
 * and average base rate are passed to the constructors. Totals use BigDecimal with half-even
 * rounding to two places. Progress values and layout weights are ints truncated from doubles.
 */
package com.melmeto.data.model;

import com.melmeto.response.MileageBudgetResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MileageBudgetDataModel extends MileageBudgetResponse.MileageBudget {

    public static final int MAX_WEIGHT = 85;
    public static final int MIN_WEIGHT = 0;
    public static final int BOTTOM_THRESHOLD_WEIGHT = 10;
    public static final int ONE_HUNDRED_PERCENT = 100;

    private String mileRate;
    private String averageBaseRate;

    public MileageBudgetDataModel(String mileRate, String averageBaseRate) {
        this.mileRate = mileRate;
        this.averageBaseRate = averageBaseRate;
    }

    public MileageBudgetDataModel(MileageBudgetResponse.MileageBudget mileageBudget, String mileRate, String averageBaseRate) {
        vehicleId = mileageBudget.vehicleId;
        vehicleMileageBudget = mileageBudget.vehicleMileageBudget;
        currentMileage = mileageBudget.currentMileage;
        this.mileRate = mileRate;
        this.averageBaseRate = averageBaseRate;
    }

    public BigDecimal calculatePerMileTotalBudget() {
        return calculatePerMileTotal(vehicleMileageBudget);
    }

    public BigDecimal calculatePerMileTotalDriven() {
        return calculatePerMileTotal(currentMileage);
    }

    /**
     * The rate is divided by 100 to four places and then multiplied by the miles. For example,
     * rate "6.5" and miles "1000" give 0.0650 × 1000 = 65.00. A string that is not numeric throws
     * NumberFormatException.
     */
    private BigDecimal calculatePerMileTotal(String mileSpent) {
        BigDecimal perMileRate = new BigDecimal(mileRate).divide(new BigDecimal(100), 4, RoundingMode.HALF_EVEN);
        return perMileRate.multiply(new BigDecimal(mileSpent)).setScale(2, RoundingMode.HALF_EVEN);
    }

    /**
     * The per-mile budget total plus the base rate, e.g. 65.00 + "40" = 105.00.
     */
    public BigDecimal calculateTotalBudget() {
        return calculatePerMileTotalBudget().add(new BigDecimal(averageBaseRate)).setScale(2, RoundingMode.HALF_EVEN);
    }

    /**
     * Under budget this is the share of the budget driven, e.g. 500 of 1000 gives 50. Over budget
     * the ratio is inverted, e.g. 1200 driven against 1000 gives 83, so the bar shrinks as the
     * overage grows. A zero budget with zero mileage gives NaN, which casts to 0.
     */
    public int calculateProgress() {
        double progress;
        double mileSpent = Double.valueOf(currentMileage);
        double budget = Double.valueOf(vehicleMileageBudget);
        if (mileSpent <= budget) {
            progress = (mileSpent / budget) * ONE_HUNDRED_PERCENT;
        } else {
            progress = (budget / mileSpent) * ONE_HUNDRED_PERCENT;
        }
        return (int) progress;
    }

    /**
     * The secondary bar is either empty or full, and it is full only when the mileage exceeds the
     * budget.
     */
    public int calculateSecondaryProgress() {
        double progress;
        double mileSpent = Double.valueOf(currentMileage);
        double budget = Double.valueOf(vehicleMileageBudget);
        if (mileSpent <= budget) {
            progress = 0;
        } else {
            progress = ONE_HUNDRED_PERCENT;
        }
        return (int) progress;
    }

    public String getMileRate() {
        return mileRate;
    }

    public String getAverageBaseRate() {
        return averageBaseRate;
    }

    /**
     * Maps progress to a weight: 10 or below gives 0, 11 to 85 gives progress minus 10, and above
     * 85 is capped at 85. For example, progress 50 gives 40.
     */
    public int calculateSubTextWeight() {
        int subTextWeight;
        int progress = calculateProgress();
        if (progress <= MAX_WEIGHT) {
            if (progress <= BOTTOM_THRESHOLD_WEIGHT) {
                subTextWeight = MIN_WEIGHT;
            } else {
                subTextWeight = calculateProgress() - BOTTOM_THRESHOLD_WEIGHT;
            }
        } else {
            subTextWeight = MAX_WEIGHT;
        }
        return subTextWeight;
    }

    /**
     * The complement of the subtext weight, so the two weights always sum to 100; progress 50
     * gives 60.
     */
    public int calculateViewWeight() {
        return ONE_HUNDRED_PERCENT - calculateSubTextWeight();
    }
}
