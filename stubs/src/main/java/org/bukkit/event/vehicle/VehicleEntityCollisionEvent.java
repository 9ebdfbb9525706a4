/*
 * Not cancellable here, unlike Bukkit's event, so handlers cannot stop the collision.
 */
package org.bukkit.event.vehicle;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Vehicle;
import org.bukkit.event.Event;

/** Stand-in for Bukkit's VehicleEntityCollisionEvent: a vehicle runs into an entity. */
public class VehicleEntityCollisionEvent extends Event {
	private final Vehicle vehicle;
	private final Entity entity;

	public VehicleEntityCollisionEvent(Vehicle vehicle, Entity entity) {
		this.vehicle = vehicle;
		this.entity = entity;
	}

	public Vehicle getVehicle() {
		return vehicle;
	}

	public Entity getEntity() {
		return entity;
	}
}
