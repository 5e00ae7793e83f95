/*
 * Declares service operations under one XML namespace; each takes an array parameter named input
 * and returns either bare ServiceData or a response that pairs a string array with ServiceData.
 * The nested classes hold request and response fields, with strings starting empty and arrays at
 * zero length, so fields left unset are not null.
 */
package com.solvitor.services.strong.socialint._2019_06;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace("http://solvitor.com/Schemas/SocialInt/2019-06/TeamCollaborationService")
public interface TeamCollaborationService {

    @InputParam(names = {"input"})
    ServiceData rotateTokens( AppId[] input );

    @InputParam(names = {"input"})
    ServiceData deleteKeys( DeleteKeyInput[] input );

    @InputParam(names = {"input"})
    GetChannelsResponse getChannels( AppId[] input );

    /**
     * queryAppIds is the only operation taking plain strings rather than one of the record classes
     * below.
     */
    @InputParam(names = {"input"})
    QueryAppIdsResponse queryAppIds( String[] input );

    @InputParam(names = {"input"})
    ServiceData postToSocial( WriteInput[] input );

    @InputParam(names = {"input"})
    RegisterSocialUserResponse registerSocialUser( SocialUserInput[] input );

    // POJO classes

    class AppId {

        public String id = "";
        public String socialAppType = "";

    }

    class DeleteKeyInput {

        public String id = "";
        public String socialAppType = "";
        /**
         * Defaults to false when not set.
         */
        public boolean uninstall;

    }

    class GetChannelsResponse {

        /**
         * Starts as an empty array, so a response with no entries can be looped over without a
         * null check, while serviceData starts null.
         */
        public String[] output = new String[0];
        public ServiceData serviceData;

    }

    class QueryAppIdsResponse {

        public String[] output = new String[0];
        public ServiceData serviceData;

    }

    class RegisterSocialUserResponse {

        public String[] output = new String[0];
        public ServiceData serviceData;

    }

    class SocialUserInput {

        public String socialAppType = "";
        public String redirectUri = "";

    }

    class WriteInput {

        public String appId = "";
        public String socialAppType = "";
        public String channel = "";
        public String text = "";
        /**
         * Defaults to false when not set.
         */
        public boolean asUser;

    }

}
