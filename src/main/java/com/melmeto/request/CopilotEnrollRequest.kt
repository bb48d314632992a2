/*
 * Carries the account number for a Copilot enrollment request.
 */
package com.melmeto.request

data class CopilotEnrollRequest(val accountNumber: String)
