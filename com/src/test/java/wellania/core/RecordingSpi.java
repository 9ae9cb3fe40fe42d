/*
 * Builds a CQdamFtdcUserSpi as a dynamic proxy that appends each callback's method name and
 * arguments to calls, in the order they arrive. named and only then pick out the argument arrays
 * of one callback for the tests' assertions.
 */
package wellania.core;

import static org.junit.Assert.assertEquals;

import com.obverex.jni.struct.CQdamFtdcUserSpi;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** An Spi that records each callback's name and arguments. */
final class RecordingSpi {
	final List<Object[]> calls = new ArrayList<>();
	final CQdamFtdcUserSpi spi = (CQdamFtdcUserSpi) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { CQdamFtdcUserSpi.class }, (proxy, method, args) -> {
				// A method with no parameters gets args as null, so an empty array is stored and
				// call[1] is always an array.
				calls.add(new Object[] { method.getName(), args == null ? new Object[0] : args });
				return null;
			});

	List<Object[]> named(String name) {
		List<Object[]> found = new ArrayList<>();
		for (Object[] call : calls)
			if (call[0].equals(name))
				found.add((Object[]) call[1]);
		return found;
	}

	Object[] only(String name) {
		List<Object[]> found = named(name);
		// Fails the test, naming the callback, unless exactly one call of that name was recorded.
		assertEquals(name + " calls", 1, found.size());
		return found.get(0);
	}
}
