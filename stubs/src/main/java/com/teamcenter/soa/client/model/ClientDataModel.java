// Stand-in for the host's client framework, written from this project's callers.
package com.teamcenter.soa.client.model;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The uids of the model objects that the server's replies brought to this client.
 */
public class ClientDataModel {
    private final Set<String> uids = new LinkedHashSet<>();

    public synchronized void addObjects(String[] added) {
        uids.addAll(Arrays.asList(added));
    }

    public synchronized void removeObjects(String[] removed) {
        uids.removeAll(Arrays.asList(removed));
    }

    public synchronized void removeAllObjects() {
        uids.clear();
    }

    public synchronized Set<String> getUids() {
        return Set.copyOf(uids);
    }
}
