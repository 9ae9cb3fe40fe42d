package com.dev.framework.core.enums;

/**
 * The HTTP request methods.
 */
public enum RequestMethodEnum {
	GET, HEAD, POST, PUT, PATCH, DELETE, OPTIONS, TRACE
}
