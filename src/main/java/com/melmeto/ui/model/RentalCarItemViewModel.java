/*
 * Wraps a RentalCar for a list row, passing its name, doors, seats and price tier through and
 * picking a vehicle illustration from the rental class code.
 */
package com.melmeto.ui.model;

import android.support.annotation.DrawableRes;

import com.melmeto.R;
import com.melmeto.response.RentalCar;

public class RentalCarItemViewModel {
    /**
     * The four class codes recognised by getVehicleImage; each maps to one illustration.
     */
    private static final String RENTAL_CODE_STANDARD = "SC";
    private static final String RENTAL_CODE_SUV = "FF";
    private static final String RENTAL_CODE_MINIVAN = "MV";
    private static final String RENTAL_CODE_COMPACT = "CC";
    public final RentalCar rentalCar;
    public final boolean chevronVisible;

    public RentalCarItemViewModel(RentalCar rentalCar, boolean chevronVisible) {
        this.rentalCar = rentalCar;
        this.chevronVisible = chevronVisible;
    }

    public String getCarName() {
        return rentalCar.getName();
    }

    public String getCarDoors() {
        return rentalCar.getDoors();
    }

    public String getCarSeats() {
        return rentalCar.getSeats();
    }

    public int getPriceTier() {
        return rentalCar.getPriceTier();
    }

    @DrawableRes
    public int getVehicleImage() {
        // The sedan image is the fallback for any code not listed below.
        int drawableId = R.drawable.im_setup_welcome_sedan;
        String rentalCode = rentalCar.getCode();
        // A switch on a String throws NullPointerException when the code is null, so the rental
        // car must carry a code.
        switch (rentalCode) {
            case RENTAL_CODE_COMPACT:
                drawableId = R.drawable.im_setup_welcome_coupe;
                break;
            case RENTAL_CODE_MINIVAN:
                drawableId = R.drawable.im_setup_welcome_minivan;
                break;
            // This case gives the same image as the default; it is listed explicitly alongside the
            // other codes.
            case RENTAL_CODE_STANDARD:
                drawableId = R.drawable.im_setup_welcome_sedan;
                break;
            case RENTAL_CODE_SUV:
                drawableId = R.drawable.im_setup_welcome_suv;
                break;
        }
        return drawableId;
    }
}
