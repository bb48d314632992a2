/*
 * Pairs a nullable address with a nullable name, both null by default.
 */
package com.melmeto.response

data class CheckDetailsForUploadDocumentRequestV1(
        val address: Address2? = null,
        val name: String? = null
)
