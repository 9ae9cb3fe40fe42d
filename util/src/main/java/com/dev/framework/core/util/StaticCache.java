/*
 * Keeps one process-wide map from string keys to looked-up values, reached through getInstance;
 * the ConcurrentHashMap lets threads read and write at once, and put replaces a key's earlier
 * value.
 */
package com.dev.framework.core.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The process-wide cache of lookups, safe across threads.
 */
public class StaticCache {

	private static final StaticCache instance = new StaticCache();

	private final Map<String, Object> entries = new ConcurrentHashMap<>();

	public static StaticCache getInstance() {
		return instance;
	}

	public Object get(String key) {
		return entries.get(key);
	}

	public void put(String key, Object value) {
		entries.put(key, value);
	}
}
