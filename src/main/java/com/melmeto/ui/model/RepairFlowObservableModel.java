/*
 * Holds state shared across the repair flow: a snapshot of the user's details read once from the
 * data store at construction, plus a claim, a selected repair shop and an exposure id. The last
 * three are public mutable fields that are set and read from outside.
 */
package com.melmeto.ui.model;

import com.melmeto.response.ClaimsManagementClaimV7;
import com.melmeto.response.RepairShopResultV3;
import com.melmeto.util.DataStore;

public class RepairFlowObservableModel {

  /**
   * Keeps the user's contact strings as the store held them when the model was built, so later
   * changes to the store do not show up here.
   */
  public static class UserModel {

    public final String userFirstName;
    public final String userLastName;
    public final String userPhoneNumber;
    public final String userEmail;

    public UserModel(String firstName, String lastName, String phoneNumber, String email) {
      userFirstName = firstName;
      userLastName = lastName;
      userPhoneNumber = phoneNumber;
      userEmail = email;
    }
  }

  public final UserModel userModel;
  public ClaimsManagementClaimV7 claim;
  public RepairShopResultV3 selectedRepairShopResult;
  public String exposureId;
  public RepairFlowObservableModel(DataStore dataStore) {
    userModel = new UserModel(dataStore.getUserFirstName(),
        dataStore.getUserLastName(),
        dataStore.getUserPhoneNumber(),
        dataStore.getUserEmail());
  }
}
