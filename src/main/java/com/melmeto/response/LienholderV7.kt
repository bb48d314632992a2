/*
 * Has the same two nullable fields as Lienholder, id and name.
 */
package com.melmeto.response

data class LienholderV7(
    val id: String? = null,
    val name: String? = null
)
