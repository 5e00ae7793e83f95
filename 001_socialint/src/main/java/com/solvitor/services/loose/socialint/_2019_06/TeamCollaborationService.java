/*
 * Declares a Teamcenter SOA service contract under one XML namespace. Six operations each take an
 * array of small input records and return either a bare ServiceData or a response that pairs a
 * String array with ServiceData.
 */
package com.solvitor.services.loose.socialint._2019_06;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace("http://solvitor.com/Schemas/SocialInt/2019-06/TeamCollaborationService")
public interface TeamCollaborationService
{
    /**
     * Every operation binds its single array parameter to the name input.
     */
    @InputParam(names="input")
    ServiceData rotateTokens(AppId[] input);
    @InputParam(names="input")
    ServiceData deleteKeys(DeleteKeyInput[] input);
    @InputParam(names="input")
    ServiceData postToSocial(WriteInput[] input);
    @InputParam(names="input")
    RegisterSocialUserResponse registerSocialUser(SocialUserInput[] input);
    @InputParam(names="input")
    GetChannelsResponse getChannels(AppId[] input);
    /**
     * Unlike the other operations, this one takes plain strings rather than a record type.
     */
    @InputParam(names="input")
    QueryAppIdsResponse queryAppIds(String[] input);

    class GetChannelsResponse
    {
        /**
         * Output starts as an empty array, so a response left unfilled yields no elements instead
         * of null.
         */
        public String[] output = new String[0];
        public ServiceData serviceData;
    }

    class QueryAppIdsResponse
    {
        public String[] output = new String[0];
        public ServiceData serviceData;
    }

    class RegisterSocialUserResponse
    {
        public String[] output = new String[0];
        public ServiceData serviceData;
    }

    class SocialUserInput
    {
        public String socialAppType = "";
        public String redirectUri = "";
    }

    class AppId
    {
        public String id = "";
        public String socialAppType = "";
    }

    /**
     * Same fields as AppId plus an uninstall flag, which defaults to false.
     */
    class DeleteKeyInput {
        public String id = "";
        public String socialAppType = "";
        public boolean uninstall = false;
    }

    class WriteInput
    {
        public String appId = "";
        public String socialAppType = "";
        public String channel = "";
        public String text = "";
        public boolean asUser = false;
    }
}
