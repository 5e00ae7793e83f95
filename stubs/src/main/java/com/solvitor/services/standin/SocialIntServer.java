// Stand-in for the SocialInt server, which is a host system and is not rebuilt here: it keeps its
// apps in memory and answers the TeamCollaborationService port on loopback, for tests and the example.
package com.solvitor.services.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

public class SocialIntServer {
    public static final String PORT_NAME = "SocialInt-2019-06-TeamCollaborationService";
    private static final Gson GSON = new Gson();

    /** Each post that postToSocial recorded, in the order received, as the server printed it. */
    public final List<String> posts = Collections.synchronizedList(new ArrayList<>());

    private final HttpServer server;
    private final List<String> channels;
    private final Map<String, App> apps = new LinkedHashMap<>();
    private int lastAppId;

    private static class App {
        final String socialAppType;
        String key;

        App(String socialAppType) {
            this.socialAppType = socialAppType;
            this.key = UUID.randomUUID().toString();
        }
    }

    private static class ServiceData {
        List<String> updatedUids = new ArrayList<>();
        List<String> deletedUids = new ArrayList<>();
        List<String> partialErrors = new ArrayList<>();
    }

    private static class Response {
        List<String> output = new ArrayList<>();
        ServiceData serviceData = new ServiceData();
    }

    /**
     * Starts on the given port of this machine's loopback address (0 for any free one); the
     * workspace that each registered app connects has the given channels.
     */
    public SocialIntServer(int port, String... channels) throws IOException {
        this.channels = List.of(channels);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/" + PORT_NAME + "/", this::handle);
        server.start();
    }

    /** The address to create a Connection with. */
    public String getAddress() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String operation = exchange.getRequestURI().getPath().substring(PORT_NAME.length() + 2);
        int status = 200;
        String body;
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject request = JsonParser.parseReader(reader).getAsJsonObject();
            Object reply = answer(operation, request.getAsJsonArray("input"));
            if (reply == null) {
                status = 404;
                body = "Unknown operation " + operation;
            } else {
                body = GSON.toJson(reply);
            }
        } catch (RuntimeException e) {
            status = 400;
            body = "Bad request to " + operation + ": " + e.getMessage();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The reply to the operation, a Response or a ServiceData, or null for an unknown operation. */
    private Object answer(String operation, Iterable<JsonElement> input) {
        Response response = new Response();
        ServiceData data = response.serviceData;
        switch (operation) {
            case "registerSocialUser":
                forEach(input, data, entry -> {
                    String type = text(entry, "socialAppType");
                    if (type.isEmpty()) {
                        throw new IllegalArgumentException("socialAppType is empty");
                    }
                    String id = "app-" + ++lastAppId;
                    apps.put(id, new App(type));
                    String redirectUri = text(entry, "redirectUri");
                    response.output.add(redirectUri + (redirectUri.contains("?") ? "&" : "?") + "appId=" + id);
                    data.updatedUids.add(id);
                });
                return response;
            case "queryAppIds":
                for (JsonElement type : input) {
                    apps.forEach((id, app) -> {
                        if (app.socialAppType.equals(type.getAsString())) {
                            response.output.add(id);
                            data.updatedUids.add(id);
                        }
                    });
                }
                return response;
            case "getChannels":
                forEach(input, data, entry -> {
                    String id = text(entry, "id");
                    requireKey(find(id, text(entry, "socialAppType")));
                    response.output.addAll(channels);
                    data.updatedUids.add(id);
                });
                return response;
            case "postToSocial":
                forEach(input, data, entry -> {
                    String id = text(entry, "appId");
                    requireKey(find(id, text(entry, "socialAppType")));
                    String channel = text(entry, "channel");
                    if (!channels.contains(channel)) {
                        throw new IllegalArgumentException("no channel " + channel);
                    }
                    String message = text(entry, "text");
                    if (message.isEmpty()) {
                        throw new IllegalArgumentException("the text is empty");
                    }
                    String post = id + " #" + channel + (entry.get("asUser").getAsBoolean() ? " as user" : "") + ": " + message;
                    posts.add(post);
                    System.out.println("SocialInt stand-in received post " + post);
                    data.updatedUids.add(id);
                });
                return data;
            case "rotateTokens":
                forEach(input, data, entry -> {
                    String id = text(entry, "id");
                    find(id, text(entry, "socialAppType")).key = UUID.randomUUID().toString();
                    data.updatedUids.add(id);
                });
                return data;
            case "deleteKeys":
                forEach(input, data, entry -> {
                    String id = text(entry, "id");
                    find(id, text(entry, "socialAppType")).key = null;
                    if (entry.get("uninstall").getAsBoolean()) {
                        apps.remove(id);
                        data.deletedUids.add(id);
                    } else {
                        data.updatedUids.add(id);
                    }
                });
                return data;
            default:
                return null;
        }
    }

    /** Runs each entry on its own: one that fails adds a partial error and the rest go on. */
    private static void forEach(Iterable<JsonElement> input, ServiceData data, Consumer<JsonObject> entryAction) {
        int index = 0;
        for (JsonElement element : input) {
            JsonObject entry = element.getAsJsonObject();
            try {
                entryAction.accept(entry);
            } catch (IllegalArgumentException e) {
                data.partialErrors.add("entry " + index + " " + entry + ": " + e.getMessage());
            }
            index++;
        }
    }

    private App find(String id, String socialAppType) {
        App app = apps.get(id);
        if (app == null || !app.socialAppType.equals(socialAppType)) {
            throw new IllegalArgumentException("no app " + id + " of type " + socialAppType);
        }
        return app;
    }

    private static void requireKey(App app) {
        if (app.key == null) {
            throw new IllegalArgumentException("the app has no key");
        }
    }

    private static String text(JsonObject entry, String name) {
        JsonElement value = entry.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
