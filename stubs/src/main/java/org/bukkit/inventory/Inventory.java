/*
 * Always 36 slots here, whatever the holder, while Bukkit sizes inventories by their type.
 */
package org.bukkit.inventory;

/** Stand-in for Bukkit's Inventory: numbered slots that hold item stacks. */
public class Inventory {
	private final ItemStack[] items = new ItemStack[36];

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	public void clear() {
		java.util.Arrays.fill(items, null);
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("items=[");
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				text.append(text.length() > 7 ? ", " : "").append(i).append('=').append(items[i]);
			}
		}
		return text.append(']').toString();
	}
}
