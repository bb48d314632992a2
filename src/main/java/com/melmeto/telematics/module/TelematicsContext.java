package com.melmeto.telematics.module;

/**
 * Marks the {@code Context} binding supplied by the telematics module.
 */
public @interface TelematicsContext { }
