/*
 * Runs AuditStatusService through Retrofit against a local HttpServer. The server records the
 * request query and the x-access-token header and answers with a map from hotel key to status
 * list. The defaults helper is called with null filter arguments. The test then checks the default
 * include and exclude values in the query, the token header, and that AuditStatusDeserializer
 * parses each hotel's list.
 */
package com.garnolor.android.common.auditstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garnolor.android.common.auditstatus.deserializer.AuditStatusDeserializer;
import com.garnolor.android.common.auditstatus.model.AuditStatus;
import com.garnolor.android.common.auditstatus.model.CleanAndSafeStatus;
import com.garnolor.android.common.auditstatus.service.AuditStatusService;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AuditStatusServiceTest {

    @Test
    @SuppressWarnings("unchecked")
    public void statusesAreFetchedWithTheDefaultFiltersAndTheTokenAndReadPerHotel() throws Exception {
        AtomicReference<String> query = new AtomicReference<>();
        AtomicReference<String> token = new AtomicReference<>();
        // Port 0 lets the system choose a free port, which is read back through getAddress to
        // build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v2/audits", exchange -> {
            query.set(exchange.getRequestURI().getQuery());
            token.set(exchange.getRequestHeaders().getFirst("x-access-token"));
            // One entry has an unknown type, which the deserializer turns into null.
            byte[] body = "{\"H1\":[{\"type\":\"cleansafe_self_inspection\",\"status\":true},{\"type\":\"unknown\"}]}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // Retrofit requires the base URL to end with a slash. The service's request then
            // reaches the /v2/audits context, as the recorded query shows.
            AuditStatusService service = new Retrofit.Builder()
                    .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                            .registerTypeAdapter(AuditStatus.class, new AuditStatusDeserializer()).create()))
                    .build()
                    .create(AuditStatusService.class);

            // With the null arguments, the query carries only hkeys plus include=cleansafe,green
            // and exclude=touchless,geosure. execute runs the call on this thread.
            Response<Map<String, List<AuditStatus>>> response = AuditStatusService.AuditStatusServiceDefaults
                    .getAuditStatusDefault(service, "t0k", "H1,H2", null, null, 12, null).execute();

            // The token travels as a request header, not as a query parameter.
            assertEquals("t0k", token.get());
            assertEquals("hkeys=H1,H2&include=cleansafe,green&exclude=touchless,geosure", query.get());
            List<AuditStatus> statuses = response.body().get("H1");
            assertEquals(2, statuses.size());
            assertTrue(((CleanAndSafeStatus) statuses.get(0)).getActive());
            // The unknown entry stays in the list as null, so H1 still has two elements.
            assertEquals(null, statuses.get(1));
        } finally {
            // Stopping with delay 0 releases the port at once, even after a failed assertion.
            server.stop(0);
        }
    }
}
