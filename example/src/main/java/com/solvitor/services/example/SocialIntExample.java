/*
 * Walks one slack app through its lifecycle with the strong-package service over REST, against a
 * SocialIntServer on a free loopback port: register, query, list channels, post, rotate the token,
 * then delete the key. Each step feeds the next, since the app id comes from queryAppIds' first
 * output and the channel from getChannels' first output. The server is stopped in finally, so its
 * port is released even when a call throws.
 */
package com.solvitor.services.example;

import com.solvitor.services.standin.SocialIntServer;
import com.solvitor.services.strong.socialint.TeamCollaborationServiceService;
import com.solvitor.services.strong.socialint._2019_06.TeamCollaborationService.*;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ServiceData;
import java.util.Arrays;

/**
 * Runs each operation once against the stand-in server from stubs/, printing what comes back:
 * the outputs (for rotateTokens and deleteKeys, the apps they updated) and the partial errors.
 */
public class SocialIntExample {
    public static void main(String[] args) throws Exception {
        SocialIntServer server = new SocialIntServer(0, "general", "random");
        try {
            TeamCollaborationServiceService service =
                    TeamCollaborationServiceService.getService(new Connection(server.getAddress(), "REST"));

            SocialUserInput user = new SocialUserInput();
            user.socialAppType = "slack";
            user.redirectUri = "https://example.test/signed-in";
            RegisterSocialUserResponse registered = service.registerSocialUser(new SocialUserInput[] {user});
            print("registerSocialUser", registered.output, registered.serviceData);

            QueryAppIdsResponse ids = service.queryAppIds(new String[] {"slack"});
            print("queryAppIds", ids.output, ids.serviceData);

            AppId app = new AppId();
            // This index assumes at least one slack app was found; on the fresh server that is the
            // app just registered, app-1.
            app.id = ids.output[0];
            app.socialAppType = "slack";
            GetChannelsResponse channels = service.getChannels(new AppId[] {app});
            print("getChannels", channels.output, channels.serviceData);

            WriteInput post = new WriteInput();
            post.appId = app.id;
            post.socialAppType = app.socialAppType;
            // With the channels given above this is general, so the server records the post as
            // app-1 #general, then " as user" only if asUser is set, then ": " and the text.
            post.channel = channels.output[0];
            post.text = "Hello from the SocialInt client";
            ServiceData posted = service.postToSocial(new WriteInput[] {post});
            // The printed output is the server's whole posts list, not something the call
            // returned.
            print("postToSocial", server.posts.toArray(new String[0]), posted);

            ServiceData rotated = service.rotateTokens(new AppId[] {app});
            // rotateTokens returns only a ServiceData, so the ids it updated are printed as its
            // output.
            print("rotateTokens", rotated.updatedUids, rotated);

            DeleteKeyInput key = new DeleteKeyInput();
            key.id = app.id;
            key.socialAppType = app.socialAppType;
            ServiceData deleted = service.deleteKeys(new DeleteKeyInput[] {key});
            // The server lists the app in updatedUids when the key is only cleared and in
            // deletedUids when the input asks for an uninstall, so only the first case shows up
            // here.
            print("deleteKeys", deleted.updatedUids, deleted);
        } finally {
            server.stop();
        }
    }

    /**
     * Prints one line per operation: its name, then the output array and the partial errors, both
     * through Arrays.toString.
     */
    private static void print(String operation, String[] output, ServiceData serviceData) {
        System.out.println(operation + ": " + Arrays.toString(output)
                + ", partial errors " + Arrays.toString(serviceData.partialErrors));
    }
}
