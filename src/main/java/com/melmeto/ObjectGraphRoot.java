package com.melmeto;

/**
 * Owner of the application's root object graph.
 */
public interface ObjectGraphRoot {

    /**
     * Builds the root graph again, so later injections get new instances.
     */
    void buildGraph();

    void inject(Object object);
}
