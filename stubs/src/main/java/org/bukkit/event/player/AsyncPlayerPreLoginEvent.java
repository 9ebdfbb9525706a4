package org.bukkit.event.player;

import org.bukkit.event.Event;

/** Stand-in for Bukkit's AsyncPlayerPreLoginEvent: a login that a handler may refuse with a reason. */
public class AsyncPlayerPreLoginEvent extends Event {
	private Result result = Result.ALLOWED;
	private String kickMessage;

	public void disallow(Result result, String message) {
		this.result = result;
		kickMessage = message;
	}

	public Result getLoginResult() {
		return result;
	}

	public String getKickMessage() {
		return kickMessage;
	}

	/** Stand-in for Bukkit's AsyncPlayerPreLoginEvent.Result. */
	public enum Result {
		ALLOWED, KICK_BANNED
	}
}
