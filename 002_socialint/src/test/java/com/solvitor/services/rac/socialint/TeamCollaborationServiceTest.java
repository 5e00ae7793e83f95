package com.solvitor.services.rac.socialint;

import static org.junit.jupiter.api.Assertions.*;

import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;
import org.junit.jupiter.api.Test;

class TeamCollaborationServiceTest {
    private static TCSession session(String binding) {
        return new TCSession(new Connection("http://localhost", binding));
    }

    @Test
    void getServiceTakesOnlyTheRestBinding() {
        assertInstanceOf(TeamCollaborationServiceRestBindingStub.class, TeamCollaborationServiceService.getService(session("REST")));
        assertInstanceOf(TeamCollaborationServiceRestBindingStub.class, TeamCollaborationServiceService.getService(session("rest")));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> TeamCollaborationServiceService.getService(session("SOAP")));
        assertEquals("The SOAP binding is not supported.", e.getMessage());
    }
}
