/*
 * Client side of the TeamCollaborationService operations, forwarding each call through the
 * connection's sender over the REST binding. Every operation follows one sequence: push a request
 * id, mark a monitor start, wrap its single input in a one-element argument array, invoke the
 * operation by port and operation name, clear the client data model unless caching is enabled,
 * mark the monitor end, and pop the request id in a finally block. The connection and its sender
 * are captured once in the constructor and shared by all calls.
 */
package com.solvitor.services.strong.socialint;

import com.solvitor.services.strong.socialint._2019_06.TeamCollaborationService;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class TeamCollaborationServiceRestBindingStub
        extends TeamCollaborationServiceService
{
    /**
     * Takes the sender from the connection once, so every operation of this stub uses the same
     * sender and pushes and pops ids on it; the strong object factory is initialised before any
     * operation can run.
     */
    public TeamCollaborationServiceRestBindingStub(Connection connection)
    {
        localConnection = connection;
        restSender = localConnection.getSender();
        StrongObjectFactory.init();
    }
    
    @Override
    public ServiceData deleteKeys(DeleteKeyInput[] input)
    {
        try {
            // Paired with popRequestId in the finally block, so the id is popped even when invoke3
            // throws and the sender's request ids stay balanced across calls.
            restSender.pushRequestId();
            Monitor.markStart("com.solvitor.services.strong.socialint.TeamCollaborationServiceRestBindingStub.deleteKeys");
            // The operation's single parameter goes in as element zero of a one-element argument
            // array, matching the one parameter of the interface method.
            Object[] args = new Object[1];
            args[0] = input;
            
            // The operation string must equal the interface method name, since the call is
            // identified by it and the port name.
            ServiceData serviceData = (ServiceData)restSender.invoke3(
                    TEAMCOLLABORATIONSERVICE_201906_PORT_NAME,
                    "deleteKeys",
                    args,
                    TeamCollaborationService.class);
            // Unless the connection option OPT_CACHE_MODEL_OBJECTS is exactly the string "true",
            // every object in the client data model is removed after the call; since equals is
            // case-sensitive, a value such as "TRUE" still clears it.
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            // Reached only when invoke3 returns normally; on an exception control goes straight to
            // the finally block.
            Monitor.markEnd("com.solvitor.services.strong.socialint.TeamCollaborationServiceRestBindingStub.deleteKeys");
            return serviceData;
        }
        finally {
            restSender.popRequestId();
        }
    }
    
    
    
    @Override
    public GetChannelsResponse getChannels(AppId[] input)
    {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.solvitor.services.strong.socialint.TeamCollaborationServiceRestBindingStub.getChannels");
            Object[] args = new Object[1];
            args[0] = input;
            
            // The result is cast to GetChannelsResponse, so the sender must return that type for
            // this operation or a ClassCastException is thrown before the cache check runs.
            GetChannelsResponse getChannelsResponse = (GetChannelsResponse)restSender.invoke3(
                    TEAMCOLLABORATIONSERVICE_201906_PORT_NAME,
                    "getChannels",
                    args,
                    TeamCollaborationService.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.solvitor.services.strong.socialint.TeamCollaborationServiceRestBindingStub.getChannels");
            return getChannelsResponse;
        }
        finally {
            restSender.popRequestId();
        }
    }
    
    
    
    @Override
    public ServiceData postToSocial(WriteInput[] input)
    {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.solvitor.services.strong.socialint.TeamCollaborationServiceRestBindingStub.postToSocial");
            Object[] args = new Object[1];
            args[0] = input;
            
            // Returns plain ServiceData, like deleteKeys and rotateTokens, rather than an
            // operation-specific response type.
            ServiceData serviceData = (ServiceData)restSender.invoke3(
                    TEAMCOLLABORATIONSERVICE_201906_PORT_NAME,
                    "postToSocial",
                    args,
                    TeamCollaborationService.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.solvitor.services.strong.socialint.TeamCollaborationServiceRestBindingStub.postToSocial");
            return serviceData;
        }
        finally {
            restSender.popRequestId();
        }
    }
    
    
    
    @Override
    public QueryAppIdsResponse queryAppIds(String[] input)
    {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.solvitor.services.strong.socialint.TeamCollaborationServiceRestBindingStub.queryAppIds");
            Object[] args = new Object[1];
            args[0] = input;
            
            // The input is an array of strings, passed through unchanged as the only argument.
            QueryAppIdsResponse queryAppIdsResponse = (QueryAppIdsResponse)restSender.invoke3(
                    TEAMCOLLABORATIONSERVICE_201906_PORT_NAME,
                    "queryAppIds",
                    args,
                    TeamCollaborationService.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.solvitor.services.strong.socialint.TeamCollaborationServiceRestBindingStub.queryAppIds");
            return queryAppIdsResponse;
        }
        finally {
            restSender.popRequestId();
        }
    }
    
    
    
    @Override
    public RegisterSocialUserResponse registerSocialUser(SocialUserInput[] input)
    {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.solvitor.services.strong.socialint.TeamCollaborationServiceRestBindingStub.registerSocialUser");
            Object[] args = new Object[1];
            args[0] = input;
            
            // Cast to RegisterSocialUserResponse, so a different returned type fails here with a
            // ClassCastException.
            RegisterSocialUserResponse registerSocialUserResponse = (RegisterSocialUserResponse)restSender.invoke3(
                    TEAMCOLLABORATIONSERVICE_201906_PORT_NAME,
                    "registerSocialUser",
                    args,
                    TeamCollaborationService.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.solvitor.services.strong.socialint.TeamCollaborationServiceRestBindingStub.registerSocialUser");
            return registerSocialUserResponse;
        }
        finally {
            restSender.popRequestId();
        }
    }
    
    
    
    @Override
    public ServiceData rotateTokens(AppId[] input)
    {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.solvitor.services.strong.socialint.TeamCollaborationServiceRestBindingStub.rotateTokens");
            Object[] args = new Object[1];
            args[0] = input;
            
            // Takes the same AppId array type as getChannels but returns only ServiceData.
            ServiceData serviceData = (ServiceData)restSender.invoke3(
                    TEAMCOLLABORATIONSERVICE_201906_PORT_NAME,
                    "rotateTokens",
                    args,
                    TeamCollaborationService.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.solvitor.services.strong.socialint.TeamCollaborationServiceRestBindingStub.rotateTokens");
            return serviceData;
        }
        finally {
            restSender.popRequestId();
        }
    }
    
    
    
    
    /**
     * Taken from localConnection in the constructor; holds the request ids pushed and popped
     * around each operation.
     */
    private Sender restSender;
    /**
     * Consulted after every call for its caching option and client data model.
     */
    private Connection localConnection;
    /**
     * Passed unchanged to all six operations, which differ only in their operation string.
     */
    final static String TEAMCOLLABORATIONSERVICE_201906_PORT_NAME =
    	"SocialInt-2019-06-TeamCollaborationService";
}
