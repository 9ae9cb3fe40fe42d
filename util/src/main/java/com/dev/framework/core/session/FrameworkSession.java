package com.dev.framework.core.session;

/**
 * The caller's session: its id and whether it is authenticated.
 */
public class FrameworkSession {

	private final String sessionId;
	private final boolean authenticated;

	public FrameworkSession(String sessionId, boolean authenticated) {
		this.sessionId = sessionId;
		this.authenticated = authenticated;
	}

	public String getSessionId() {
		return sessionId;
	}

	public boolean isAuthenticated() {
		return authenticated;
	}
}
