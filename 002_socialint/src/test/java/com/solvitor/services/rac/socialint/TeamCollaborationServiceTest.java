/*
 * Drives the rac-package TeamCollaborationService client, reached through a TCSession wrapping a
 * REST Connection, against a SocialIntServer created before each test on a free loopback port and
 * stopped after it. Every test therefore starts with no apps, and new apps are numbered app-1,
 * app-2 and so on. The helpers build inputs whose socialAppType is slack, except register, which
 * takes the type. Each test checks one operation's output, updatedUids, deletedUids and
 * partialErrors, typed as the rac kernel ServiceData, and some also read the server's posts or the
 * client data model of the wrapped connection.
 */
package com.solvitor.services.rac.socialint;

import static org.junit.jupiter.api.Assertions.*;

import com.solvitor.services.rac.socialint._2019_06.TeamCollaborationService.*;
import com.solvitor.services.standin.SocialIntServer;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCSession;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TeamCollaborationServiceTest {
    private SocialIntServer server;
    private Connection connection;
    private TeamCollaborationServiceService service;

    @BeforeEach
    void start() throws Exception {
        // Port 0 binds any free port; the two trailing names are the channels that getChannels
        // returns and that postToSocial accepts.
        server = new SocialIntServer(0, "general", "random");
        connection = new Connection(server.getAddress(), "REST");
        // getService takes the session rather than the connection; the test keeps the connection
        // itself so the last test can read its client data model.
        service = TeamCollaborationServiceService.getService(new TCSession(connection));
    }

    @AfterEach
    void stop() {
        // stop(0) shuts the server down at once, so no server is left listening and no test sees
        // another test's apps.
        server.stop();
    }

    /**
     * Returns the new app's id from the first updatedUids entry, where the server reports each app
     * it registered; the first call in a test gives app-1.
     */
    private String register(String type) {
        SocialUserInput user = new SocialUserInput();
        user.socialAppType = type;
        return service.registerSocialUser(new SocialUserInput[] {user}).serviceData.updatedUids[0];
    }

    /**
     * The server looks an app up by id and then requires the same type, so these slack references
     * fit only apps registered as slack.
     */
    private static AppId app(String id) {
        AppId app = new AppId();
        app.id = id;
        app.socialAppType = "slack";
        return app;
    }

    private static DeleteKeyInput deleteKey(String id, boolean uninstall) {
        DeleteKeyInput input = new DeleteKeyInput();
        input.id = id;
        input.socialAppType = "slack";
        input.uninstall = uninstall;
        return input;
    }

    /**
     * With asUser set, the server records this post as the id, a space, #channel, then " as user:
     * hello".
     */
    private static WriteInput post(String id, String channel) {
        WriteInput input = new WriteInput();
        input.appId = id;
        input.socialAppType = "slack";
        input.channel = channel;
        input.text = "hello";
        input.asUser = true;
        return input;
    }

    @Test
    void getServiceTakesOnlyTheRestBinding() {
        assertInstanceOf(TeamCollaborationServiceRestBindingStub.class, service);
        assertInstanceOf(TeamCollaborationServiceRestBindingStub.class,
                TeamCollaborationServiceService.getService(new TCSession(new Connection(server.getAddress(), "rest"))));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> TeamCollaborationServiceService.getService(new TCSession(new Connection(server.getAddress(), "SOAP"))));
        assertEquals("The SOAP binding is not supported.", e.getMessage());
    }

    @Test
    void registerSocialUserSendsTheNewAppIdBackAndRefusesAnEmptyType() {
        SocialUserInput user = new SocialUserInput();
        user.socialAppType = "slack";
        user.redirectUri = "https://example.test/back?x=1";
        // The second input has no socialAppType; the server reads the missing field as empty and
        // fails that entry alone, so the first still registers.
        RegisterSocialUserResponse response = service.registerSocialUser(new SocialUserInput[] {user, new SocialUserInput()});
        String id = response.serviceData.updatedUids[0];
        // The redirectUri already holds a ?, so the server joins appId with &; for app-1 the
        // output ends in ?x=1&appId=app-1.
        assertArrayEquals(new String[] {"https://example.test/back?x=1&appId=" + id}, response.output);
        assertEquals(1, response.serviceData.partialErrors.length);
        // Partial errors count entries from 0 in input order, so the rejected second entry is
        // reported as entry 1.
        assertTrue(response.serviceData.partialErrors[0].startsWith("entry 1 "));
    }

    @Test
    void queryAppIdsFindsTheAppsOfTheGivenTypes() {
        String slack = register("slack");
        register("teams");
        // The server compares the stored type exactly, so the teams app is not listed.
        assertArrayEquals(new String[] {slack}, service.queryAppIds(new String[] {"slack"}).output);
    }

    @Test
    void getChannelsListsTheAppsChannels() {
        // app-99 was never registered, since this test only creates app-1, so that entry fails on
        // its own while the first still adds both channels.
        GetChannelsResponse response = service.getChannels(new AppId[] {app(register("slack")), app("app-99")});
        assertArrayEquals(new String[] {"general", "random"}, response.output);
        assertEquals(1, response.serviceData.partialErrors.length);
    }

    @Test
    void postToSocialRecordsOnlyAPostToAChannelTheAppHas() {
        String id = register("slack");
        ServiceData data = service.postToSocial(new WriteInput[] {post(id, "general")});
        assertEquals(0, data.partialErrors.length);
        // The server keeps each accepted post in arrival order, built from the id, #channel, " as
        // user" when asUser is set, ": " and the text.
        assertEquals(List.of(id + " #general as user: hello"), server.posts);

        // nope is not one of the server's channels, so the entry fails before anything is recorded
        // and posts still holds one entry.
        data = service.postToSocial(new WriteInput[] {post(id, "nope")});
        assertEquals(1, data.partialErrors.length);
        assertEquals(1, server.posts.size());
    }

    @Test
    void rotateTokensGivesADeletedKeyBack() {
        String id = register("slack");
        // Without uninstall the key is only cleared, which alone would make getChannels fail for
        // this app; rotateTokens sets a new random key, so the check below finds no partial error.
        service.deleteKeys(new DeleteKeyInput[] {deleteKey(id, false)});
        ServiceData data = service.rotateTokens(new AppId[] {app(id)});
        assertArrayEquals(new String[] {id}, data.updatedUids);
        assertEquals(0, service.getChannels(new AppId[] {app(id)}).serviceData.partialErrors.length);
    }

    @Test
    void deleteKeysStopsTheAppAndUninstallRemovesIt() {
        String kept = register("slack");
        String removed = register("slack");
        // kept only loses its key, while removed is taken out of the server's apps and so is the
        // only id in deletedUids.
        ServiceData data = service.deleteKeys(new DeleteKeyInput[] {deleteKey(kept, false), deleteKey(removed, true)});
        assertArrayEquals(new String[] {removed}, data.deletedUids);
        // Posting fails for kept because the server requires a key, yet queryAppIds still finds it
        // because its app entry remains.
        assertEquals(1, service.postToSocial(new WriteInput[] {post(kept, "general")}).partialErrors.length);
        assertArrayEquals(new String[] {kept}, service.queryAppIds(new String[] {"slack"}).output);
    }

    @Test
    void theClientDataModelKeepsTouchedAppsOnlyWhenCachingIsOn() {
        register("slack");
        // OPT_CACHE_MODEL_OBJECTS starts as false on a new Connection, and the test expects the
        // register above to leave the model empty while it is off.
        assertEquals(Set.of(), connection.getClientDataModel().getUids());
        connection.setOption(Connection.OPT_CACHE_MODEL_OBJECTS, "true");
        // Only the app registered after the option is set, app-2, is expected; app-1 is not added
        // afterwards.
        assertEquals(Set.of(register("slack")), connection.getClientDataModel().getUids());
    }
}
