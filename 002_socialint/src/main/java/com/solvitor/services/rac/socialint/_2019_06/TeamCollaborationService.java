/*
 * Declares the six team collaboration operations together with their input and response holder
 * classes; the REST stub passes this interface class to invoke3 on every call. Each holder
 * constructor sets its strings to empty strings and its arrays to zero-length arrays. Booleans
 * stay false and serviceData stays null, so a new holder has no null field except serviceData.
 */
package com.solvitor.services.rac.socialint._2019_06;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace("http://solvitor.com/Schemas/SocialInt/2019-06/TeamCollaborationService")
public interface TeamCollaborationService {
    /**
     * The parameter name used for the call comes from this annotation, not from the Java parameter
     * name.
     */
    @InputParam(names={"input"})
    GetChannelsResponse getChannels(AppId[] input);

    @InputParam(names={"input"})
    ServiceData postToSocial(WriteInput[] input);

    @InputParam(names={"input"})
    ServiceData rotateTokens(AppId[] input);

    @InputParam(names={"input"})
    ServiceData deleteKeys(DeleteKeyInput[] input);

    @InputParam(names={"input"})
    QueryAppIdsResponse queryAppIds(String[] input);

    @InputParam(names={"input"})
    RegisterSocialUserResponse registerSocialUser(SocialUserInput[] input);

    /**
     * Nested in an interface, these holder classes are implicitly public and static, so callers
     * create them as new TeamCollaborationService.AppId().
     */
    public class AppId {
        public String id;
        public String socialAppType;

        public AppId() {
            id = "";
            socialAppType = "";
        }
    }

    public class DeleteKeyInput {
        public String id;
        public String socialAppType;
        /**
         * Not set in the constructor, so it defaults to false.
         */
        public boolean uninstall;

        public DeleteKeyInput() {
            id = "";
            socialAppType = "";
        }
    }

    public class GetChannelsResponse {
        public String[] output;
        /**
         * Not set in the constructor, so it stays null until assigned.
         */
        public ServiceData serviceData;

        public GetChannelsResponse() {
            // A zero-length array, so a caller can loop over output without a null check when
            // nothing is filled in.
            output = new String[0];
        }
    }

    public class QueryAppIdsResponse {
        public String[] output;
        public ServiceData serviceData;

        public QueryAppIdsResponse() {
            output = new String[0];
        }
    }

    public class RegisterSocialUserResponse {
        public String[] output;
        public ServiceData serviceData;

        public RegisterSocialUserResponse() {
            output = new String[0];
        }
    }

    public class SocialUserInput {
        public String socialAppType;
        public String redirectUri;

        public SocialUserInput() {
            socialAppType = "";
            redirectUri = "";
        }
    }

    public class WriteInput {
        public String appId;
        public String socialAppType;
        public String channel;
        public String text;
        /**
         * Not set in the constructor, so it defaults to false like uninstall in DeleteKeyInput.
         */
        public boolean asUser;

        public WriteInput() {
            appId = "";
            socialAppType = "";
            channel = "";
            text = "";
        }
    }
}
