package com.dev.framework.core.exception;

/**
 * The caller may not call the service method.
 */
public class PermissionException extends Exception {

	private static final long serialVersionUID = 1L;

	public PermissionException() {
		super();
	}

	public PermissionException(String message) {
		super(message);
	}
}
