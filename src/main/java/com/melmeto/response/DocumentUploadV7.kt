/*
 * Immutable record of one requested or uploaded document, with its submission time as a Joda
 * DateTime. The first nine properties must be given when it is built; adjuster instructions,
 * denial and needs-info reasons and metadata default to null.
 */
package com.melmeto.response

import org.joda.time.DateTime

data class DocumentUploadV7(
    // document category
    val category: String,

    // document sub-type
    val documentType: String,

    val exposureId: String,

    val extendedTitle: String,

    val requestId: String,

    /**
     * Document status
     */
    val status: Status,

    // document submission date-time
    val submittedOn: DateTime,

    val title: String,

    // document upload instruction
    val uploadInstructions: String,

    val adjusterInstructions: String? = null,

    // document denial reason
    val deniedReason: String? = null,

    val metaData: DocumentMetaDataV1? = null,

    // document info-needed reason
    val needsInfoReason: String? = null
) {

    /**
     * Each constant's value equals its own name as text, but value is declared Any, so using it as
     * a String needs a cast.
     */
    enum class Status(val value: Any) {
        submitted("submitted"),
        requested("requested"),
        processing("processing"),
        needs_info("needs_info"),
        denied("denied"),
        accepted("accepted"),
        reviewing("reviewing"),
        cancelled("cancelled")
    }
}
