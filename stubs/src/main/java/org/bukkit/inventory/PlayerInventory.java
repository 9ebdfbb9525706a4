package org.bukkit.inventory;

/** Stand-in for Bukkit's PlayerInventory: an inventory with a held hotbar slot. */
public class PlayerInventory extends Inventory {
	private int heldItemSlot;

	public int getHeldItemSlot() {
		return heldItemSlot;
	}

	public void setHeldItemSlot(int slot) {
		heldItemSlot = slot;
	}

	public ItemStack getItemInHand() {
		return getItem(heldItemSlot);
	}

	@Override
	public String toString() {
		return "held=" + heldItemSlot + " " + super.toString();
	}
}
