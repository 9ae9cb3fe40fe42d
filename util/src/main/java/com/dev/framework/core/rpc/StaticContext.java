package com.dev.framework.core.rpc;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The service interfaces that this process consumes over RPC rather than provides.
 */
public class StaticContext {

	private static final Set<Class<?>> consumerSide = ConcurrentHashMap.newKeySet();

	public static void addConsumerSide(Class<?> serviceInterface) {
		consumerSide.add(serviceInterface);
	}

	public static boolean isConsumerSide(Class<?> serviceInterface) {
		return consumerSide.contains(serviceInterface);
	}
}
