/*
 * Chooses the client-side TeamCollaborationService implementation from the connection's binding
 * name.
 */
package com.solvitor.services.strong.socialint;

import com.solvitor.services.strong.socialint._2019_06.TeamCollaborationService;
import com.teamcenter.soa.client.Connection;

/**
 * A static factory for getting a <code>TeamCollaborationServiceService</code>.
 */
public abstract class TeamCollaborationServiceService
        implements TeamCollaborationService
{
    /**
     * Provides a TeamCollaborationServiceService for the specified connection.
     */
    public static TeamCollaborationServiceService getService(Connection connection)
    {
        String binding = connection.getBinding();
        // Matched case-insensitively, so "rest" or "Rest" both yield the REST stub; any other
        // binding reaches the throw, with its name in the message.
        if ( binding.equalsIgnoreCase("REST") )
        {
            return new TeamCollaborationServiceRestBindingStub(connection);
        }
        throw new IllegalArgumentException("The " + binding + " binding is not supported.");
    }
}
