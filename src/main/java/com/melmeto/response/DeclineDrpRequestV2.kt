/*
 * Pairs a required opt-out reason with an optional shop name that defaults to null.
 */
package com.melmeto.response

data class DeclineDrpRequestV2(
  val optOutReason: OptOutReason,
  val shopName: String? = null
) {

  enum class OptOutReason(val value: String) {
    NoPlansToRepair("NoPlansToRepair"),
    RepairAtOutOfNetworkShop("RepairAtOutOfNetworkShop");
  }


}
