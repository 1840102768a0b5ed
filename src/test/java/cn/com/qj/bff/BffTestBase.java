/*
 * Base class for the controller tests. Before each test it starts a new BackendStub on a free port
 * and points router.url at it. It also sets export.path, builds MockMvc over the context from
 * bff-mvc.xml, and stores a filled UserSession in a mock session under
 * SpringmvcController.USER_SESSION. Subclasses send form fields through post or json and read the
 * body. Because the stub is new for each test, its records and its id counter start empty, so ids
 * begin at 1 in every test.
 */
package cn.com.qj.bff;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

import java.nio.charset.StandardCharsets;

import redis.clients.jedis.Jedis;
import stub.BackendStub;

/**
 * The program's own Spring config over MockMvc, a fresh back-end stand-in for each test, a signed-in session.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:bff-mvc.xml")
public abstract class BffTestBase {

    /**
     * Tenant code put in the session. Tests compare tenantCode fields against it and build Redis
     * field names from it.
     */
    protected static final String TENANT = "00000000";

    @Autowired
    private WebApplicationContext context;

    private HttpServer backend;
    protected MockMvc mvc;
    protected MockHttpSession session = new MockHttpSession();
    /**
     * This is a field so a test can change the user after setup. The session holds this same
     * object, so the change reaches the controller.
     */
    protected UserSession user = new UserSession();

    @Before
    public void setUpBackendAndSignIn() throws Exception {
        // Port 0 lets the system pick a free port, and the next line reads the real port back.
        backend = BackendStub.start(0);
        // This is set again before every test because system properties last for the whole JVM.
        // One test points it at an unused port, and this undoes that for the following tests.
        System.setProperty("router.url", "http://localhost:" + backend.getAddress().getPort());
        // CrpUrechargelistConTest reads exported workbooks from below this folder, under the user
        // code u1.
        System.setProperty("export.path", "target/test-export");
        mvc = MockMvcBuilders.webAppContextSetup(context).build();
        user.setUserCode("u1");
        // Tests assert these values back: userPcode p1 shows up as userCode and userbankNo, and
        // merberCompname TomCo shows up as a bank account's userName. UpmupointsopConTest relies
        // on quality plat for the points account.
        user.setUserPcode("p1");
        user.setUserName("Tom");
        user.setMerberCompname("TomCo");
        user.setUserinfoQuality("plat");
        user.setTenantCode(TENANT);
        session.setAttribute(SpringmvcController.USER_SESSION, user);
    }

    @After
    public void stopBackend() {
        backend.stop(0);
    }

    /** Posts the form fields (name, value, ...) in the signed-in session; answers the body. */
    protected String post(String url, String... fields) throws Exception {
        return post(true, url, fields);
    }

    /**
     * When signedIn is false no session is attached, so the controller sees no user. Fields come
     * as name, value pairs, and an odd count throws on the last name.
     */
    protected String post(boolean signedIn, String url, String... fields) throws Exception {
        MockHttpServletRequestBuilder request = MockMvcRequestBuilders.post(url);
        if (signedIn) {
            request.session(session);
        }
        for (int i = 0; i < fields.length; i += 2) {
            request.param(fields[i], fields[i + 1]);
        }
        // The body is decoded as UTF-8 so Chinese messages such as 操作失败 compare equal.
        return mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    /**
     * This always posts in the signed-in session. Tests that expect an empty body use post
     * instead.
     */
    protected JsonNode json(String url, String... fields) throws Exception {
        return new ObjectMapper().readTree(post(url, fields));
    }

    /**
     * A null value deletes the field, so finally blocks use it to undo what a test cached. It
     * always connects to localhost:6379, whatever the redis.host and redis.port properties say.
     */
    protected static void cache(String key, String field, String value) {
        try (Jedis jedis = new Jedis("localhost", 6379)) {
            if (null == value) {
                jedis.hdel(key, field);
            } else {
                jedis.hset(key, field, value);
            }
        }
    }
}
