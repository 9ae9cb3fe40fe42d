/*
 * Runs one OrderDesk method, named on the command line, through ServiceUtils twice: first with the
 * arguments as a JSON array under "params", then as name=value pairs in a POST-style call. Before
 * that, it logs in a Shiro subject and stores the allowed service permissions in its session. The
 * steps run in order: the security manager is installed and the subject logged in, then the
 * permission list is set, and only then is the session id handed to FrameworkSession.
 */
package example;

import com.dev.framework.core.annotation.Gateway;
import com.dev.framework.core.enums.RequestMethodEnum;
import com.dev.framework.core.json.FrameworkJsonService;
import com.dev.framework.core.session.FrameworkSession;
import com.dev.framework.core.util.ServiceUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.apache.shiro.mgt.DefaultSecurityManager;
import org.apache.shiro.realm.SimpleAccountRealm;
import org.apache.shiro.subject.Subject;

/**
 * Calls a method of OrderDesk through ServiceUtils as the logged-on user "demo", who may call
 * place and amount but not cancel. Usage: ServiceExample method json-array [name=value ...]
 */
public class ServiceExample {

	@Gateway
	public interface OrderDesk {
		String place(String instrument, double price, int volume);

		double amount(double price, int volume);

		String cancel(String orderId);
	}

	public static class OrderDeskImpl implements OrderDesk {
		public String place(String instrument, double price, int volume) {
			// Builds on amount: for example, place("IF2612", 2.5, 4) gives "4 IF2612 at 2.5 =
			// 10.0".
			return volume + " " + instrument + " at " + price + " = " + amount(price, volume);
		}

		public double amount(double price, int volume) {
			return price * volume;
		}

		public String cancel(String orderId) {
			return "cancelled " + orderId;
		}
	}

	public static void main(String[] args) {
		// Both the method name and the JSON array are required, so with fewer than two arguments
		// the program exits with status 2.
		if (args.length < 2) {
			System.err.println("usage: ServiceExample method json-array [name=value ...]");
			System.exit(2);
		}
		SimpleAccountRealm realm = new SimpleAccountRealm();
		// A one-account realm, so the login below succeeds only with the demo name and password.
		realm.addAccount("demo", "demo");
		DefaultSecurityManager securityManager = new DefaultSecurityManager(realm);
		SecurityUtils.setSecurityManager(securityManager);
		Subject subject = new Subject.Builder(securityManager).buildSubject();
		subject.login(new UsernamePasswordToken("demo", "demo"));
		// The permissions are stored as strings of the form service:Interface.method under the
		// session_permission attribute. cancel is left out of this list.
		subject.getSession().setAttribute("session_permission",
				Arrays.asList("service:OrderDesk.place", "service:OrderDesk.amount"));
		FrameworkSession session = new FrameworkSession(subject.getSession().getId().toString(), true);
		FrameworkJsonService json = new FrameworkJsonService();
		OrderDesk desk = new OrderDeskImpl();

		Map<String, String> request = new HashMap<>();
		// The JSON array from the command line is passed unparsed under the "params" key.
		request.put("params", args[1]);
		// Each call has its own try block, so a refused first call does not stop the second one
		// from running.
		try {
			System.out.println("callService: " + ServiceUtils.callService(desk, "OrderDesk", args[0], request, json, session));
		} catch (Exception e) {
			System.out.println("callService refused: " + e);
		}

		Map<String, String> named = new HashMap<>();
		// Each pair splits at its first '=', so a value may itself contain '='; for example, a=b=c
		// gives the name a and the value b=c.
		for (int i = 2; i < args.length; i++)
			named.put(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
		try {
			System.out.println("callRestfulService: " + ServiceUtils.callRestfulService(desk, "OrderDesk", args[0],
					named, RequestMethodEnum.POST, json, session));
		} catch (Exception e) {
			System.out.println("callRestfulService refused: " + e);
		}
	}
}
