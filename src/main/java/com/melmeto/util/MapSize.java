/*
 * Picks a pixel-size string for small and large map images from a screen density factor. Each
 * method returns only two values. Densities of 2.0 and above get the larger size, and anything
 * lower, including 1.5, gets the smaller one.
 */
package com.melmeto.util;

public class MapSize {
    /**
     * For example, density 1.5 gives "117x117" and 2.0 gives "351x351". NaN fails every comparison
     * and falls to the last branch.
     */
    public static String findSmallMapSize(float density) {
        String size;
        if (density >= 4.0) {
            size = "351x351";
        } else if (density >= 3.0) {
            size = "351x351";
        } else if (density >= 2.0) {
            size = "351x351";
        } else if (density >= 1.5) {
            size = "117x117";
        } else {
            size = "117x117";
        }
        return size;
    }

    public static String findLargeMapSize(float density) {
        String size;
        if (density >= 4.0) {
            size = "696x400";
        } else if (density >= 3.0) {
            size = "696x400";
        } else if (density >= 2.0) {
            size = "696x400";
        } else if (density >= 1.5) {
            size = "348x200";
        } else {
            size = "348x200";
        }
        return size;
    }
}
