/*
 * Walks a CQdamFtdcUserApi through one session in order: register a printing Spi and the front,
 * Init, log in, insert one limit order, query the user's orders, subscribe to the instrument's
 * market data, then Release. The Spi is a dynamic proxy that prints each callback's name and its
 * arguments, using describe to show records by their set fields only.
 */
package example;

import com.obverex.jni.struct.CQdamFtdcInputOrderField;
import com.obverex.jni.struct.CQdamFtdcQryOrderField;
import com.obverex.jni.struct.CQdamFtdcReqUserLoginField;
import com.obverex.jni.struct.CQdamFtdcUserApi;
import com.obverex.jni.struct.CQdamFtdcUserSpi;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

/**
 * Logs in, inserts one order, queries the orders and subscribes to market data, printing every
 * callback. Usage: TradeExample user instrument price volume [front address]
 */
public class TradeExample {

	public static void main(String[] args) {
		if (args.length < 4) {
			System.err.println("usage: TradeExample user instrument price volume [front address]");
			System.exit(2);
		}
		String user = args[0];
		String instrument = args[1];
		double price = Double.parseDouble(args[2]);
		int volume = Integer.parseInt(args[3]);
		// Without a fifth argument, the front address defaults to localhost port 17001.
		String front = args.length > 4 ? args[4] : "tcp://localhost:17001";

		// The flow path is relative to the working directory and ends in a slash.
		CQdamFtdcUserApi api = CQdamFtdcUserApi.CreateFtdcUserApi("target/flow/");
		// The Spi is registered before Init so the connection callbacks already have a receiver.
		api.RegisterSpi((CQdamFtdcUserSpi) Proxy.newProxyInstance(TradeExample.class.getClassLoader(),
				new Class<?>[] { CQdamFtdcUserSpi.class }, (proxy, method, callArgs) -> {
					StringBuilder line = new StringBuilder(">> ").append(method.getName());
					// Callbacks with no parameters get null arguments, which print as just the
					// method name.
					for (Object arg : callArgs == null ? new Object[0] : callArgs)
						line.append(' ').append(describe(arg));
					System.out.println(line);
					return null;
				}));
		api.RegisterFront(front);
		api.Init(0);
		System.out.println("trading day " + api.GetTradingDay());

		CQdamFtdcReqUserLoginField login = new CQdamFtdcReqUserLoginField();
		login.userId = user;
		// The request ids 1, 2 and 3 tell the login, insert and query answers apart in the
		// printout.
		api.ReqUserLogin(login, 1);

		CQdamFtdcInputOrderField order = new CQdamFtdcInputOrderField();
		order.userId = user;
		order.investorId = user;
		order.instrumentId = instrument;
		order.direction = '0';
		order.limitPrice = price;
		order.volume = volume;
		api.ReqOrderInsert(order, 2);

		CQdamFtdcQryOrderField query = new CQdamFtdcQryOrderField();
		query.userId = user;
		api.ReqQryOrder(query, 3);

		// The count 1 matches the one-element array, so only this instrument is subscribed.
		api.SubMarketData(new String[] { instrument }, 1);
		api.Release();
	}

	/** A record's public fields that hold a value, or the value itself. */
	private static String describe(Object arg) {
		// Only records from the struct package are expanded field by field. Anything else goes
		// through String.valueOf, so a null argument prints as "null".
		if (arg == null || !arg.getClass().getName().startsWith("com.obverex.jni.struct."))
			return String.valueOf(arg);
		StringBuilder fields = new StringBuilder(arg.getClass().getSimpleName()).append('{');
		for (Field f : arg.getClass().getFields()) {
			try {
				// Static fields read as null and so are skipped below along with unset ones.
				Object value = Modifier.isStatic(f.getModifiers()) ? null : f.get(arg);
				// Fields still at their default value are left out: empty strings, numbers that
				// print as "0" or "0.0", and NUL chars. For example, volume=3 is shown but
				// limitPrice=0.0 is not, so a real zero is hidden too.
				if (value != null && !"".equals(value) && !"0".equals(value.toString())
						&& !"0.0".equals(value.toString()) && !Character.valueOf('\0').equals(value))
					fields.append(' ').append(f.getName()).append('=').append(value);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return fields.append(" }").toString();
	}
}
