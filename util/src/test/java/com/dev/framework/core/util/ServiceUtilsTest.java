/*
 * Drives ServiceUtils.callService and callRestfulService against small services defined here.
 * Before each test a Shiro subject logs in, and its session's "session_permission" list decides
 * which calls pass. Each test asserts either the returned text or the exact exception class of a
 * refused call. OrderServiceImpl records the data-source type it sees during a call, so tests can
 * check the read/write choice and that it is cleared once the call returns.
 */
package com.dev.framework.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.dev.framework.core.annotation.AllowAnonymous;
import com.dev.framework.core.annotation.Forbid;
import com.dev.framework.core.annotation.Gateway;
import com.dev.framework.core.annotation.SessionAttribute;
import com.dev.framework.core.datasource.DBContextHolder;
import com.dev.framework.core.enums.RequestMethodEnum;
import com.dev.framework.core.exception.NoLogonException;
import com.dev.framework.core.exception.PermissionException;
import com.dev.framework.core.json.FrameworkJsonService;
import com.dev.framework.core.session.FrameworkSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.el.MethodNotFoundException;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.apache.shiro.mgt.DefaultSecurityManager;
import org.apache.shiro.realm.SimpleAccountRealm;
import org.apache.shiro.session.Session;
import org.apache.shiro.subject.Subject;
import org.junit.Before;
import org.junit.Test;

public class ServiceUtilsTest {

	public static class Order {
		public String instrument;
		public int volume;
	}

	@Gateway
	public interface OrderService {
		String saveOrder(int count, String note, Order order);

		/**
		 * user is filled from the session attribute "user", so the JSON array carries only id; no
		 * test sets that attribute, which is why results begin "null:".
		 */
		String findOrder(@SessionAttribute("user") String user, String id);
	}

	public static class OrderServiceImpl implements OrderService {
		/**
		 * Captured inside the call because DBContextHolder is thread-local and the tests expect it
		 * to be cleared by the time callService returns.
		 */
		String dbType;

		@Override
		public String saveOrder(int count, String note, Order order) {
			dbType = DBContextHolder.getDBType();
			return count * order.volume + " " + order.instrument + " " + note;
		}

		@Override
		public String findOrder(String user, String id) {
			dbType = DBContextHolder.getDBType();
			return user + ":" + id;
		}
	}

	/**
	 * hello must work with a null caller, while purge is expected to be refused even for a
	 * logged-in caller.
	 */
	@Gateway
	@AllowAnonymous
	@Forbid(forbiddenMethods = "purge")
	public interface PublicService {
		String hello(String name);

		void purge();
	}

	public static class PublicServiceImpl implements PublicService {
		@Override
		public String hello(String name) {
			return "hello " + name;
		}

		@Override
		public void purge() {
		}
	}

	/**
	 * Carries no Gateway, so calls are expected to be refused even under the "service:*.*"
	 * permission.
	 */
	public interface HiddenService {
		String secret();
	}

	public static class HiddenServiceImpl implements HiddenService {
		@Override
		public String secret() {
			return "secret";
		}
	}

	private final FrameworkJsonService json = new FrameworkJsonService();
	private final OrderServiceImpl orders = new OrderServiceImpl();
	private Session session;
	private FrameworkSession frameworkSession;

	@Before
	public void logIn() {
		SimpleAccountRealm realm = new SimpleAccountRealm();
		realm.addAccount("alice", "secret");
		DefaultSecurityManager securityManager = new DefaultSecurityManager(realm);
		SecurityUtils.setSecurityManager(securityManager);
		Subject subject = new Subject.Builder(securityManager).buildSubject();
		subject.login(new UsernamePasswordToken("alice", "secret"));
		session = subject.getSession();
		// Must follow getSession, because permissions live in that session; entries read
		// "service:Interface.method".
		permit("service:OrderService.*");
		frameworkSession = new FrameworkSession(session.getId().toString(), true);
	}

	private void permit(String... permissions) {
		session.setAttribute("session_permission", new ArrayList<>(Arrays.asList(permissions)));
	}

	private Object call(Object service, String method, String params, FrameworkSession caller) throws Exception {
		Map<String, String> request = new HashMap<>();
		request.put("params", params);
		// The JSON array of arguments travels under the "params" key.
		return ServiceUtils.callService(service, "service", method, request, json, caller);
	}

	private void refused(Class<? extends Exception> expected, Object service, String method, String params,
			FrameworkSession caller) throws Exception {
		try {
			call(service, method, params, caller);
			// fail throws an AssertionError, which is not an Exception, so it escapes the catch
			// below instead of passing as a refusal.
			fail(method + " was not refused");
		} catch (Exception e) {
			// The exact class is compared, so a subclass of the expected exception fails the test.
			assertEquals(expected, e.getClass());
		}
	}

	@Test
	public void callServiceInvokesTheMethodWithConvertedArguments() throws Exception {
		Object result = call(orders, "saveOrder", "[3, \"rush\", {\"instrument\": \"IF2612\", \"volume\": 2}]",
				frameworkSession);
		assertEquals("6 IF2612 rush", result);
		// saveOrder starts with no read prefix, so it runs as "write"; the null that follows shows
		// the type was cleared.
		assertEquals("write", orders.dbType);
		assertNull(DBContextHolder.getDBType());

		assertEquals("null:42", call(orders, "findOrder", "[\"42\"]", frameworkSession));
		// The "find" prefix selects "read".
		assertEquals("read", orders.dbType);
	}

	@Test
	public void callRestfulServiceTakesTheNamedParameters() throws Exception {
		Map<String, String> request = new HashMap<>();
		request.put("count", "2");
		// note is a String parameter, so the text is taken as is rather than parsed as JSON; count
		// "2" times volume 5 gives "10 IH2612 plain text".
		request.put("note", "plain text");
		request.put("order", "{\"instrument\": \"IH2612\", \"volume\": 5}");
		Object result = ServiceUtils.callRestfulService(orders, "service", "saveOrder", request,
				RequestMethodEnum.POST, json, frameworkSession);
		assertEquals("10 IH2612 plain text", result);
		assertEquals("write", orders.dbType);
		assertNull(DBContextHolder.getDBType());
	}

	@Test
	public void permissionsPassByServiceWildcardOrExactMethod() throws Exception {
		String params = "[\"1\"]";
		assertEquals("null:1", call(orders, "findOrder", params, frameworkSession));
		permit("service:*.*");
		assertEquals("null:1", call(orders, "findOrder", params, frameworkSession));
		// The "menu:" entry grants nothing here; only the exact "service:OrderService.findOrder"
		// lets the call pass.
		permit("menu:OrderService.*", "service:OrderService.findOrder");
		assertEquals("null:1", call(orders, "findOrder", params, frameworkSession));

		// Permissions for another method or another service do not cover findOrder.
		permit("service:OrderService.saveOrder", "service:PublicService.*");
		refused(PermissionException.class, orders, "findOrder", params, frameworkSession);
		session.removeAttribute("session_permission");
		refused(PermissionException.class, orders, "findOrder", params, frameworkSession);
	}

	@Test
	public void anonymousAccessAndForbiddenMethods() throws Exception {
		PublicServiceImpl open = new PublicServiceImpl();
		assertEquals("hello bob", call(open, "hello", "[\"bob\"]", null));
		refused(PermissionException.class, open, "purge", "[]", frameworkSession);
		// A null caller, or a session not authenticated, must give NoLogonException rather than
		// PermissionException.
		refused(NoLogonException.class, orders, "findOrder", "[\"1\"]", null);
		refused(NoLogonException.class, orders, "findOrder", "[\"1\"]",
				new FrameworkSession(frameworkSession.getSessionId(), false));
	}

	@Test
	public void servicesMethodsAndArgumentsThatDoNotFitAreRefused() throws Exception {
		permit("service:*.*");
		refused(PermissionException.class, new HiddenServiceImpl(), "secret", "[]", frameworkSession);
		refused(MethodNotFoundException.class, orders, "deleteOrder", "[]", frameworkSession);
		// Two elements against three JSON-filled parameters fail the argument-count check.
		refused(IllegalArgumentException.class, orders, "saveOrder", "[1, \"x\"]", frameworkSession);
		// findOrder takes one element, because its user parameter comes from the session.
		refused(IllegalArgumentException.class, orders, "findOrder", "[\"1\", \"2\"]", frameworkSession);
	}
}
