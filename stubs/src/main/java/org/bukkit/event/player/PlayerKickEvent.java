package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit's PlayerKickEvent: a player is kicked, with the message shown for it. */
public class PlayerKickEvent extends PlayerEvent {
	private String leaveMessage;

	public PlayerKickEvent(Player who, String leaveMessage) {
		super(who);
		this.leaveMessage = leaveMessage;
	}

	public String getLeaveMessage() {
		return leaveMessage;
	}

	public void setLeaveMessage(String leaveMessage) {
		this.leaveMessage = leaveMessage;
	}
}
