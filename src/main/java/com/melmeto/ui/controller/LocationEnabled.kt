/*
 * A three-state value, so callers can tell UNKNOWN apart from NO.
 */
package com.melmeto.ui.controller

enum class LocationEnabled { YES, NO, UNKNOWN }
