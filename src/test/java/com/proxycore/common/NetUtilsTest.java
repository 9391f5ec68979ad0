/*
 * Sends real HTTP requests through NetUtils.sendRequest to a loopback HttpServer that wraps the
 * posted body as the data of a code-0 envelope. The test checks that a good reply reaches the
 * success callback on the main looper, and that a 404, or an empty URL, reaches the error
 * callback. send turns the asynchronous callbacks into a return value by polling while Host drains
 * the main looper.
 */
package com.proxycore.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.proxyclient.core.ApiResponse;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import xmx.proxy.Host;

@RunWith(RobolectricTestRunner.class)
public class NetUtilsTest {

    /**
     * Each test instance gets its own Host, whose idle() runs the callbacks posted to the main
     * looper.
     */
    final Host host = new Host();

    /** Sends the request and waits for its answer: the reply text, or the failure. */
    Object send(String url, JSONObject body) throws Exception {
        // A one-element array lets both lambdas store the outcome; it stays null until either
        // callback fires.
        Object[] answer = {null};
        NetUtils.sendRequest(RuntimeEnvironment.getApplication(), url, body, response -> {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            answer[0] = response;
        }, error -> answer[0] = error);
        // Up to 200 rounds of 50 ms, about 10 s; each round idles the main looper so posted
        // callbacks can run, and a timeout returns null.
        for (int i = 0; i < 200 && answer[0] == null; i++) {
            Thread.sleep(50);
            host.idle();
        }
        return answer[0];
    }

    @Test
    public void postsTheJsonBodyAndHandsBackTheReplyOrTheFailure() throws Exception {
        // Port 0 lets the system choose a free port, which is read back when the base URL is
        // built.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/config", exchange -> {
            byte[] reply = ("{\"code\": 0, \"data\": " + new String(exchange.getRequestBody().readAllBytes()) + "}").getBytes();
            // Any method other than POST gets 405, so a 200 reply also proves the request was
            // posted; /missing has no context, so the server answers 404 on its own.
            exchange.sendResponseHeaders(exchange.getRequestMethod().equals("POST") ? 200 : 405, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://localhost:" + server.getAddress().getPort();
            // The posted {"mode":2} is echoed back as data, so reading mode from getData() yields
            // 2 only if the body arrived intact.
            ApiResponse reply = new ApiResponse().parse((String) send(base + "/config", new JSONObject().put("mode", 2)));
            assertEquals(0, reply.getCode());
            assertEquals(2, new JSONObject(reply.getData()).getInt("mode"));
            assertTrue(send(base + "/missing", new JSONObject()) instanceof Exception);
            assertTrue(send("", new JSONObject()) instanceof Exception);
        } finally {
            server.stop(0);
        }
        assertEquals("text", NetUtils.decryptString("text", "key"));
    }
}
