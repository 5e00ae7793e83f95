/*
 * Chooses the stub implementation for a connection's binding, and REST is the only binding it
 * accepts.
 */
package com.solvitor.services.loose.socialint;

import com.solvitor.services.loose.socialint._2019_06.TeamCollaborationService;
import com.teamcenter.soa.client.Connection;

public abstract class TeamCollaborationServiceService implements TeamCollaborationService {

	public static TeamCollaborationServiceService getService(Connection connection) {
        String binding = connection.getBinding();
        // The check ignores case, so rest or Rest also select the REST stub, and any other binding
        // name throws.
        if (binding.equalsIgnoreCase("REST")) {
            return new TeamCollaborationServiceRestBindingStub(connection);
        } else {
            throw new IllegalArgumentException("The " + binding + " binding is not supported.");
        }
    }

}
