/*
 * Picks the transport stub for this service from the binding of the session's SOA connection.
 */
package com.solvitor.services.rac.socialint;

import com.solvitor.services.rac.socialint._2019_06.TeamCollaborationService;
import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;

public abstract class TeamCollaborationServiceService implements TeamCollaborationService {

    public static TeamCollaborationServiceService getService(TCSession session) {
        Connection connection = session.getSoaConnection();
        String binding = connection.getBinding();
        // The match ignores case, so "rest" and "REST" both select the REST stub.
        if (binding.equalsIgnoreCase("REST")) {
            return new TeamCollaborationServiceRestBindingStub(connection);
        }
        // Any other binding fails here with its name in the message; each successful call builds a
        // new stub.
        throw new IllegalArgumentException("The " + binding + " binding is not supported.");
    }
}
