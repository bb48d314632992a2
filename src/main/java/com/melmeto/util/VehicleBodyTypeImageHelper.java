/*
 * Picks the welcome-screen drawable for a vehicle's body type.
 */
package com.melmeto.util;

import com.melmeto.R;
import com.melmeto.model.Vehicle;

public class VehicleBodyTypeImageHelper {
  private static final String SEDAN = "SEDAN";
  private static final String COUPE = "COUPE";
  private static final String HATCHBACK = "HATCHBACK";
  private static final String MINIVAN = "MINI-VAN";
  private static final String PICKUP = "PICKUP";
  private static final String SUV = "SUV";

  /**
   * Matches bodyType exactly and case-sensitively, so "MINI-VAN" needs its hyphen and "pickup"
   * would not match. A null or unknown value keeps the sedan image. The vehicle itself must be
   * non-null.
   */
  public static int getVehicleBodyTypeImage(Vehicle vehicle) {
    int imageId = R.drawable.im_setup_welcome_sedan;
    if (vehicle.bodyType != null) {
      switch (vehicle.bodyType) {
        case SEDAN:
          imageId = R.drawable.im_setup_welcome_sedan;
          break;
        case COUPE:
          imageId = R.drawable.im_setup_welcome_coupe;
          break;
        case HATCHBACK:
          imageId = R.drawable.im_setup_welcome_hatchback;
          break;
        case MINIVAN:
          imageId = R.drawable.im_setup_welcome_minivan;
          break;
        case PICKUP:
          // PICKUP maps to the truck drawable.
          imageId = R.drawable.im_setup_welcome_truck;
          break;
        case SUV:
          imageId = R.drawable.im_setup_welcome_suv;
          break;
      }
    }
    return imageId;
  }
}
