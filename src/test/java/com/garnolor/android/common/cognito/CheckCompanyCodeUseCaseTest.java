/*
 * Runs CheckCompanyCodeUseCase against a MockWebServer. Each check queues one response and
 * executes the use case for a code padded with spaces. A mainKey in the body gives a Corporate
 * result, and a user pool id with an app client id gives a Configuration. A body with neither, or
 * an HTTP error, gives a Failure.
 */
package com.garnolor.android.common.cognito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garnolor.android.common.cognito.mappingapi.MappingConfig;
import com.garnolor.android.common.usecase.Failure;
import com.garnolor.android.common.usecase.Result2;
import com.garnolor.android.common.usecase.Success;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CheckCompanyCodeUseCaseTest {

    private final MockWebServer server = new MockWebServer();
    private CheckCompanyCodeUseCase useCase;

    @Before
    public void setUp() throws Exception {
        server.start();
        MappingConfig config = new MappingConfig(null);
        // The mapping config is pointed at the mock server's root before the use case is built
        // with it.
        config.baseUrl = server.url("/").toString();
        useCase = new CheckCompanyCodeUseCase(config);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Queues exactly one response before each execute. A Success is unwrapped to its value; any
     * other result is returned as it is.
     */
    private Object valueOf(String body, int code) {
        server.enqueue(new MockResponse().setResponseCode(code).setBody(body));
        Result2<?, ?> result = useCase.execute(" acme ");
        return result instanceof Success ? ((Success<?, ?>) result).getValue() : result;
    }

    @Test
    public void mainKeyGivesCorporateAndPoolGivesSignIn() throws Exception {
        CompanyCodeResult.Corporate corporate = (CompanyCodeResult.Corporate)
                valueOf("{\"name\":\"Acme\",\"mainKey\":\"K1\"}", 200);
        assertEquals("K1", corporate.getMainKey());
        // The surrounding spaces are trimmed, so the request path is /acme.
        assertEquals("/acme", server.takeRequest().getPath());

        CompanyCodeResult.Configuration signIn = (CompanyCodeResult.Configuration)
                valueOf("{\"name\":\"Acme\",\"userPoolId\":\"pool\",\"appClientId\":\"client\"}", 200);
        assertEquals("pool", signIn.getUserPoolId());
        assertEquals("client", signIn.getAppClientId());
    }

    @Test
    public void unknownCodeAndServiceErrorAreFailures() {
        // A 200 response that carries only a name is still a Failure.
        assertTrue(valueOf("{\"name\":\"Acme\"}", 200) instanceof Failure);
        assertTrue(valueOf("", 404) instanceof Failure);
    }
}
