// Stand-in for the host's client framework, written from this project's callers.
package com.teamcenter.soa.client;

import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.internal.client.Sender;
import java.util.HashMap;
import java.util.Map;

/**
 * A connection to a server at an address such as http://127.0.0.1:8080, over the named binding.
 */
public class Connection {
    public static final String OPT_CACHE_MODEL_OBJECTS = "OPT_CACHE_MODEL_OBJECTS";

    private final String binding;
    private final ClientDataModel clientDataModel = new ClientDataModel();
    private final Sender sender;
    private final Map<String, String> options = new HashMap<>();

    public Connection(String address, String binding) {
        this.binding = binding;
        this.sender = new Sender(address, clientDataModel);
        options.put(OPT_CACHE_MODEL_OBJECTS, "false");
    }

    public String getBinding() {
        return binding;
    }

    public Sender getSender() {
        return sender;
    }

    public ClientDataModel getClientDataModel() {
        return clientDataModel;
    }

    public String getOption(String name) {
        return options.get(name);
    }

    public void setOption(String name, String value) {
        options.put(name, value);
    }
}
