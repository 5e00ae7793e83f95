/*
 * Forwards six team-collaboration operations to the connection's REST sender, each under one fixed
 * port name and its own operation-name string. Every method follows the same sequence: push a
 * request id, mark a monitor start, wrap the input as the single argument, invoke, clear the
 * client data model unless caching is on, mark the end and return. The request id is popped in a
 * finally block, so each push is matched by a pop on every exit path.
 */
package com.solvitor.services.loose.socialint;

import com.solvitor.services.loose.socialint._2019_06.TeamCollaborationService;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

/**
 * Concrete stub handed out by TeamCollaborationServiceService.getService when the connection uses
 * the REST binding.
 */
public class TeamCollaborationServiceRestBindingStub extends TeamCollaborationServiceService {
    /**
     * Passed unchanged as the port name of every invoke3 call below, paired with each method's
     * operation-name string.
     */
    static final String TEAMCOLLABORATIONSERVICE_201906_PORT_NAME = "SocialInt-2019-06-TeamCollaborationService";

    /**
     * Kept to read the OPT_CACHE_MODEL_OBJECTS option and reach the client data model after each
     * call.
     */
    private Connection localConnection;
    /**
     * Obtained once in the constructor and shared by all six methods.
     */
    private Sender restSender;

    /**
     * A null connection fails here with NullPointerException, since getSender is called at once.
     */
    public TeamCollaborationServiceRestBindingStub(Connection connection) {
        this.localConnection = connection;
        this.restSender = connection.getSender();
    }

    @Override
    public ServiceData deleteKeys(DeleteKeyInput[] input) {
        ServiceData serviceData = null;
        try {
            // Pushed first so that the pop in finally always has a matching push for this call.
            restSender.pushRequestId();
            Monitor.markStart("com.solvitor.services.loose.socialint.TeamCollaborationServiceRestBindingStub.deleteKeys");
            // invoke3 takes an argument list, and the whole input array is its one element, so an
            // empty or null input array is still sent as one argument.
            Object[] inputObj = new Object[1];
            inputObj[0] = input;
            // The result is cast to the declared return type, and a result of another type throws
            // ClassCastException before the cache step and markEnd.
            serviceData = (ServiceData)restSender.invoke3(TEAMCOLLABORATIONSERVICE_201906_PORT_NAME, "deleteKeys", inputObj, TeamCollaborationService.class);
            // The comparison is exact and case-sensitive: only the string true keeps cached
            // objects, while a value such as TRUE or false clears every model object after the
            // call.
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
                localConnection.getClientDataModel().removeAllObjects();
            // markEnd sits inside try, so it runs only on success, and an exception leaves only
            // popRequestId to run.
            Monitor.markEnd("com.solvitor.services.loose.socialint.TeamCollaborationServiceRestBindingStub.deleteKeys");
            return serviceData;
        } finally {
            restSender.popRequestId();
        }
    }

    @Override
    public GetChannelsResponse getChannels(AppId[] input) {
        GetChannelsResponse response = null;

        try {
            restSender.pushRequestId();
            Monitor.markStart("com.solvitor.services.loose.socialint.TeamCollaborationServiceRestBindingStub.getChannels");
            Object[] inputObj = new Object[1];
            inputObj[0] = input;
            // Same sequence as deleteKeys, but the cast targets GetChannelsResponse rather than
            // plain ServiceData.
            response = (GetChannelsResponse)restSender.invoke3(TEAMCOLLABORATIONSERVICE_201906_PORT_NAME, "getChannels", inputObj, TeamCollaborationService.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
                localConnection.getClientDataModel().removeAllObjects();
            Monitor.markEnd("com.solvitor.services.loose.socialint.TeamCollaborationServiceRestBindingStub.getChannels");
            return response;
        } finally {
            restSender.popRequestId();
        }
    }

    @Override
    public ServiceData postToSocial(WriteInput[] input) {
        ServiceData serviceData = null;
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.solvitor.services.loose.socialint.TeamCollaborationServiceRestBindingStub.postToSocial");
            Object[] inputObj = new Object[1];
            inputObj[0] = input;
            // Same sequence, returning only the ServiceData from the call.
            serviceData = (ServiceData)restSender.invoke3(TEAMCOLLABORATIONSERVICE_201906_PORT_NAME, "postToSocial", inputObj, TeamCollaborationService.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
                localConnection.getClientDataModel().removeAllObjects();
            Monitor.markEnd("com.solvitor.services.loose.socialint.TeamCollaborationServiceRestBindingStub.postToSocial");
            return serviceData;
        } finally {
            restSender.popRequestId();
        }
    }

    @Override
    public QueryAppIdsResponse queryAppIds(String[] input) {
        QueryAppIdsResponse response = null;

        try {
            restSender.pushRequestId();
            Monitor.markStart("com.solvitor.services.loose.socialint.TeamCollaborationServiceRestBindingStub.queryAppIds");
            Object[] inputObj = new Object[1];
            inputObj[0] = input;
            // The String array of queries goes through the same single-argument wrapping before
            // invoke3.
            response = (QueryAppIdsResponse)restSender.invoke3(TEAMCOLLABORATIONSERVICE_201906_PORT_NAME, "queryAppIds", inputObj, TeamCollaborationService.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
                localConnection.getClientDataModel().removeAllObjects();
            Monitor.markEnd("com.solvitor.services.loose.socialint.TeamCollaborationServiceRestBindingStub.queryAppIds");
            return response;
        } finally {
            restSender.popRequestId();
        }
    }

    @Override
    public RegisterSocialUserResponse registerSocialUser(SocialUserInput[] input) {
        RegisterSocialUserResponse response = null;

        try {
            restSender.pushRequestId();
            Monitor.markStart("com.solvitor.services.loose.socialint.TeamCollaborationServiceRestBindingStub.registerSocialUser");
            Object[] inputObj = new Object[1];
            inputObj[0] = input;
            // Same sequence, cast to RegisterSocialUserResponse.
            response = (RegisterSocialUserResponse)restSender.invoke3(TEAMCOLLABORATIONSERVICE_201906_PORT_NAME, "registerSocialUser", inputObj, TeamCollaborationService.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
                localConnection.getClientDataModel().removeAllObjects();
            Monitor.markEnd("com.solvitor.services.loose.socialint.TeamCollaborationServiceRestBindingStub.registerSocialUser");
            return response;
        } finally {
            restSender.popRequestId();
        }
    }

    @Override
    public ServiceData rotateTokens(AppId[] input) {
        ServiceData serviceData = null;
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.solvitor.services.loose.socialint.TeamCollaborationServiceRestBindingStub.rotateTokens");
            Object[] inputObj = new Object[1];
            inputObj[0] = input;
            // Same sequence as deleteKeys, taking the AppId array as getChannels does but
            // returning ServiceData.
            serviceData = (ServiceData)restSender.invoke3(TEAMCOLLABORATIONSERVICE_201906_PORT_NAME, "rotateTokens", inputObj, TeamCollaborationService.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
                localConnection.getClientDataModel().removeAllObjects();
            Monitor.markEnd("com.solvitor.services.loose.socialint.TeamCollaborationServiceRestBindingStub.rotateTokens");
            return serviceData;
        } finally {
            restSender.popRequestId();
        }
    }


}
