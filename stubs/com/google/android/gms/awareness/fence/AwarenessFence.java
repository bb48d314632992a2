// Stand-in for play-services-awareness's AwarenessFence (no registry serves it): a fence
// condition, kept as a readable description since nothing evaluates it here.
package com.google.android.gms.awareness.fence;

import java.util.Arrays;

public class AwarenessFence {

    private final String condition;

    AwarenessFence(String condition) {
        this.condition = condition;
    }

    public static AwarenessFence or(AwarenessFence... fences) {
        return new AwarenessFence("or" + Arrays.toString(fences));
    }

    @Override
    public String toString() {
        return condition;
    }
}
