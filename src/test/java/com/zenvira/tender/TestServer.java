/*
 * Holds one StubServer shared by every test in the JVM. fresh() starts it on the first call and
 * resets it on every call. call() issues a plain GET to it and parses the JSON body. fresh() must
 * run before call(), which reads the static server.
 */
package com.zenvira.tender;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import tenderstub.StubServer;

/**
 * The replacement server (stubs/server) for the tests: one in-process instance for the whole run, on a free
 * port, reset to its seed before each test. The app reads the address from the setting tender.baseUrl once,
 * when its Api class loads, so the server starts before any test touches the app.
 */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    /** Starts the server once, points the app at it, and reloads the seed. */
    public static synchronized StubServer fresh() throws Exception {
        if (server == null) {
            // Port 0 lets the system choose a free port, which is read back through port().
            server = StubServer.start(0, null, null);
            System.setProperty("tender.baseUrl", "http://localhost:" + server.port() + "/");
            StubServer running = server;
            // AppDriver's settle loop checks this supplier and keeps waiting while the server is
            // still answering a request.
            com.zenvira.tender.launch.AppDriver.serverBusy = running::busy;
        }
        server.reset();
        return server;
    }

    /** GET on the server (path without the leading slash); returns its answer (Status, Message, Data). */
    public static JsonObject call(String path) throws Exception {
        try (InputStream in = new URL("http://localhost:" + server.port() + "/" + path).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
