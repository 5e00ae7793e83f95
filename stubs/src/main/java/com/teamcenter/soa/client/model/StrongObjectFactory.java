// Stand-in for the host's client framework, written from this project's callers.
package com.teamcenter.soa.client.model;

public class StrongObjectFactory {
    /**
     * The stand-in has no strong model types to register, so there is nothing to do.
     */
    public static void init() {
    }
}
