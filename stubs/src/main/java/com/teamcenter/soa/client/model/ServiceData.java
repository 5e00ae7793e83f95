// Stand-in for the host's client framework, written from this project's callers.
package com.teamcenter.soa.client.model;

/**
 * What a call did on the server: the uids it updated and deleted, and the messages of the
 * entries that failed while the rest went on.
 */
public class ServiceData {
    public String[] updatedUids = new String[0];
    public String[] deletedUids = new String[0];
    public String[] partialErrors = new String[0];
}
