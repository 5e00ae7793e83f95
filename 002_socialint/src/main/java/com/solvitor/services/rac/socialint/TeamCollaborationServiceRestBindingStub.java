/*
 * Sends the six team collaboration operations to the server through the connection's sender. Every
 * method follows the same order: push a request id, start a timing mark, pass the input array as
 * the single parameter, call invoke3 with the port name, the operation name and the interface
 * class, clear the client data model unless caching is enabled, end the mark, and pop the request
 * id in a finally block. The connection and sender are captured once in the constructor and shared
 * by all calls.
 */
package com.solvitor.services.rac.socialint;

import com.solvitor.services.rac.socialint._2019_06.TeamCollaborationService;
import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class TeamCollaborationServiceRestBindingStub extends TeamCollaborationServiceService {
    /**
     * Obtained from the connection in the constructor and never reassigned, so every call uses
     * that one sender.
     */
    private Sender restSender;
    private Connection localConnection;
    /**
     * Identifies the service port on every invoke3 call; its version part corresponds to the
     * _2019_06 package of the interface class passed alongside it.
     */
    static final String TEAMCOLLABORATIONSERVICE_201906_PORT_NAME = "SocialInt-2019-06-TeamCollaborationService";

    public TeamCollaborationServiceRestBindingStub(Connection conn) {
        localConnection = conn;
        restSender = localConnection.getSender();
    }

    public ServiceData deleteKeys(DeleteKeyInput[] input) {
        ServiceData r = null;
        try {
            // The pushed request id is popped in the finally block, so push and pop stay paired
            // even when invoke3 throws.
            restSender.pushRequestId();
            // The mark name is the fully qualified method name; markEnd is reached only when
            // invoke3 returns, so an exception skips it.
            Monitor.markStart("com.solvitor.services.rac.socialint.TeamCollaborationServiceRestBindingStub.deleteKeys");
            // The whole array travels as one positional parameter rather than being spread into
            // several.
            Object[] params = { input };
            // The operation name must match the interface method. The interface class supplies the
            // "input" parameter name and the namespace.
            r = (ServiceData)restSender.invoke3(TEAMCOLLABORATIONSERVICE_201906_PORT_NAME, "deleteKeys", params, TeamCollaborationService.class);
            // Only the exact string "true" keeps cached model objects; any other value, even
            // "TRUE" because equals is case-sensitive, drops every cached object after each call.
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.solvitor.services.rac.socialint.TeamCollaborationServiceRestBindingStub.deleteKeys");
        } finally {
            restSender.popRequestId();
        }
        // Reached only after invoke3 returns; if the call throws, the exception propagates and
        // nothing is returned.
        return r;
    }

    /**
     * Same sequence as deleteKeys; the reply is cast to GetChannelsResponse, so a reply of another
     * type throws ClassCastException before the cache check runs.
     */
    public GetChannelsResponse getChannels(AppId[] input) {
        GetChannelsResponse r = null;
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.solvitor.services.rac.socialint.TeamCollaborationServiceRestBindingStub.getChannels");
            Object[] params = { input };
            r = (GetChannelsResponse)restSender.invoke3(TEAMCOLLABORATIONSERVICE_201906_PORT_NAME, "getChannels", params, TeamCollaborationService.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.solvitor.services.rac.socialint.TeamCollaborationServiceRestBindingStub.getChannels");
        } finally {
            restSender.popRequestId();
        }
        return r;
    }

    /**
     * Same sequence as deleteKeys, with the operation name "postToSocial" and a plain ServiceData
     * result.
     */
    public ServiceData postToSocial(WriteInput[] input) {
        ServiceData r = null;
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.solvitor.services.rac.socialint.TeamCollaborationServiceRestBindingStub.postToSocial");
            Object[] params = { input };
            r = (ServiceData)restSender.invoke3(TEAMCOLLABORATIONSERVICE_201906_PORT_NAME, "postToSocial", params, TeamCollaborationService.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.solvitor.services.rac.socialint.TeamCollaborationServiceRestBindingStub.postToSocial");
        } finally {
            restSender.popRequestId();
        }
        return r;
    }

    /**
     * Takes plain strings rather than AppId holders; the reply is cast to QueryAppIdsResponse.
     */
    public QueryAppIdsResponse queryAppIds(String[] input) {
        QueryAppIdsResponse r = null;
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.solvitor.services.rac.socialint.TeamCollaborationServiceRestBindingStub.queryAppIds");
            Object[] params = { input };
            r = (QueryAppIdsResponse)restSender.invoke3(TEAMCOLLABORATIONSERVICE_201906_PORT_NAME, "queryAppIds", params, TeamCollaborationService.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.solvitor.services.rac.socialint.TeamCollaborationServiceRestBindingStub.queryAppIds");
        } finally {
            restSender.popRequestId();
        }
        return r;
    }

    /**
     * Same sequence as deleteKeys, with the reply cast to RegisterSocialUserResponse.
     */
    public RegisterSocialUserResponse registerSocialUser(SocialUserInput[] input) {
        RegisterSocialUserResponse r = null;
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.solvitor.services.rac.socialint.TeamCollaborationServiceRestBindingStub.registerSocialUser");
            Object[] params = { input };
            r = (RegisterSocialUserResponse)restSender.invoke3(TEAMCOLLABORATIONSERVICE_201906_PORT_NAME, "registerSocialUser", params, TeamCollaborationService.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.solvitor.services.rac.socialint.TeamCollaborationServiceRestBindingStub.registerSocialUser");
        } finally {
            restSender.popRequestId();
        }
        return r;
    }

    /**
     * Uses the same AppId input as getChannels but returns only ServiceData.
     */
    public ServiceData rotateTokens(AppId[] input) {
        ServiceData r = null;
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.solvitor.services.rac.socialint.TeamCollaborationServiceRestBindingStub.rotateTokens");
            Object[] params = { input };
            r = (ServiceData)restSender.invoke3(TEAMCOLLABORATIONSERVICE_201906_PORT_NAME, "rotateTokens", params, TeamCollaborationService.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.solvitor.services.rac.socialint.TeamCollaborationServiceRestBindingStub.rotateTokens");
        } finally {
            restSender.popRequestId();
        }
        return r;
    }
}
