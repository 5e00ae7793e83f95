package com.solvitor.services.loose.socialint;

import static org.junit.jupiter.api.Assertions.*;

import com.teamcenter.soa.client.Connection;
import org.junit.jupiter.api.Test;

class TeamCollaborationServiceTest {
    @Test
    void getServiceTakesOnlyTheRestBinding() {
        assertInstanceOf(TeamCollaborationServiceRestBindingStub.class,
                TeamCollaborationServiceService.getService(new Connection("http://localhost", "REST")));
        assertInstanceOf(TeamCollaborationServiceRestBindingStub.class,
                TeamCollaborationServiceService.getService(new Connection("http://localhost", "rest")));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> TeamCollaborationServiceService.getService(new Connection("http://localhost", "SOAP")));
        assertEquals("The SOAP binding is not supported.", e.getMessage());
    }
}
