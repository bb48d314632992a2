/*
 * Integer severity levels, where a lower number means higher severity.
 */
package com.melmeto.util;

public class Severity {
    public static final int HIGH = 1;
    public static final int MEDIUM = 2;
    public static final int LOW = 3;
    public static final int VERY_LOW = 4;
}
