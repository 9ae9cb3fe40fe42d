package com.dev.framework.core.datasource;

/**
 * The data-source type of the current thread: "read" for service methods that only read, "write"
 * for the rest.
 */
public class DBContextHolder {

	public static final String READ = "read";
	public static final String WRITE = "write";

	private static final String[] READ_PREFIXES = { "get", "find", "query", "list", "select", "count" };

	private static final ThreadLocal<String> dbType = new ThreadLocal<>();

	public static void setDBTypeByService(String serviceName, String methodName) {
		for (String prefix : READ_PREFIXES) {
			if (methodName.startsWith(prefix)) {
				dbType.set(READ);
				return;
			}
		}
		dbType.set(WRITE);
	}

	public static String getDBType() {
		return dbType.get();
	}

	public static void clearDBType() {
		dbType.remove();
	}
}
