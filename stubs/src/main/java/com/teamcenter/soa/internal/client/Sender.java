// Stand-in for the host's client framework, written from this project's callers.
package com.teamcenter.soa.internal.client;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.UUID;

/**
 * The REST transport: sends an operation's arguments as one JSON object to the server and reads
 * its JSON reply into the operation's return type.
 */
public class Sender {
    private static final String REQUEST_ID_HEADER = "X-Request-Id";

    private final String address;
    private final ClientDataModel clientDataModel;
    private final HttpClient client = HttpClient.newHttpClient();
    private final Gson gson = new Gson();
    private final Deque<String> requestIds = new ArrayDeque<>();

    public Sender(String address, ClientDataModel clientDataModel) {
        this.address = address;
        this.clientDataModel = clientDataModel;
    }

    public synchronized void pushRequestId() {
        requestIds.push(UUID.randomUUID().toString());
    }

    public synchronized void popRequestId() {
        requestIds.pop();
    }

    public Object invoke3(String port, String operation, Object[] args, Class<?> iface) {
        Method method = null;
        for (Method m : iface.getMethods()) {
            if (m.getName().equals(operation)) {
                method = m;
            }
        }
        if (method == null) {
            throw new IllegalArgumentException(iface.getName() + " has no operation " + operation);
        }
        String[] names = method.getAnnotation(InputParam.class).names();
        JsonObject body = new JsonObject();
        for (int i = 0; i < names.length; i++) {
            body.add(names[i], gson.toJsonTree(args[i]));
        }
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(address + "/" + port + "/" + operation))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(gson.toJson(body)));
        synchronized (this) {
            if (!requestIds.isEmpty()) {
                request.header(REQUEST_ID_HEADER, requestIds.peek());
            }
        }
        HttpResponse<String> reply;
        try {
            reply = client.send(request.build(), HttpResponse.BodyHandlers.ofString());
        } catch (IOException e) {
            throw new RuntimeException("Cannot reach " + address + ": " + e.getMessage(), e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException("Interrupted while calling " + operation, e);
        }
        if (reply.statusCode() != 200) {
            throw new RuntimeException(operation + " failed with " + reply.statusCode() + ": " + reply.body());
        }
        Object result = gson.fromJson(reply.body(), method.getGenericReturnType());
        ServiceData serviceData = serviceDataOf(result);
        if (serviceData != null) {
            clientDataModel.addObjects(serviceData.updatedUids);
            clientDataModel.removeObjects(serviceData.deletedUids);
        }
        return result;
    }

    private static ServiceData serviceDataOf(Object result) {
        if (result instanceof ServiceData) {
            return (ServiceData) result;
        }
        try {
            return (ServiceData) result.getClass().getField("serviceData").get(result);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
