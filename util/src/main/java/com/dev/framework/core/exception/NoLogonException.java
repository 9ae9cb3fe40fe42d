package com.dev.framework.core.exception;

/**
 * The caller has no logged-on session.
 */
public class NoLogonException extends Exception {

	private static final long serialVersionUID = 1L;

	public NoLogonException() {
		super();
	}
}
