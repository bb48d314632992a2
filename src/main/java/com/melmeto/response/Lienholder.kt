/*
 * Lienholder reference whose id and name are both nullable, defaulting to null.
 */
package com.melmeto.response

data class Lienholder(

    val id: String? = null,
    val name: String? = null
)
