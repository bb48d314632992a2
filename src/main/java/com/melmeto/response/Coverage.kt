/*
 * Holds one coverage entry: a description and title, a type drawn from a fixed enum, and an
 * optional deductible and limit that stay null unless given.
 */
package com.melmeto.response

data class Coverage(
  val description: String,
  val title: String,
  val type: Type,
  val deductible: String? = null,
  val limit: String? = null
  ){
  /**
   * Each of the 23 constants carries a string value spelled exactly like its own name, so name and
   * value map one to one.
   */
  enum class Type(val value: String) {
    parentalcov("parentalcov"),
    cgic_pacdw_cov("cgic_pacdw_cov"),
    mm_pa_exmedcov("mm_pa_exmedcov"),
    cgic_paliability_cov_bi("cgic_paliability_cov_bi"),
    paliabilitycov("paliabilitycov"),
    pamedpaycov("pamedpaycov"),
    mm_papipcov("mm_papipcov"),
    mm_papipcombocov("mm_papipcombocov"),
    mm_extmedpaycov("mm_extmedpaycov"),
    padeathdisabilitycov("padeathdisabilitycov"),
    mm_papip_nonmedexpcov("mm_papip_nonmedexpcov"),
    cgic_pafuneralbenefit_cov("cgic_pafuneralbenefit_cov"),
    cgic_paincomelosscov("cgic_paincomelosscov"),
    palossofusecov("palossofusecov"),
    barentalcov("barentalcov"),
    patowinglaborcov("patowinglaborcov"),
    mm_patort("mm_patort"),
    pacollisioncov("pacollisioncov"),
    pacomprehensivecov("pacomprehensivecov"),
    pauimbicov("pauimbicov"),
    pauimpdcov("pauimpdcov"),
    paumbicov("paumbicov"),
    paumpdcov("paumpdcov")
  }
}
