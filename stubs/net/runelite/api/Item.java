// Stand-in for the host client's API (not the real client): a stack of one item id in a container of the state.
package net.runelite.api;

import net.unethicalite.api.Interactable;
import standin.State;

public class Item implements Interactable
{
	private final int id;
	private int quantity;

	public Item(int id, int quantity)
	{
		this.id = id;
		this.quantity = quantity;
	}

	public int getId()
	{
		return id;
	}

	public int getQuantity()
	{
		return quantity;
	}

	public void setQuantity(int quantity)
	{
		this.quantity = quantity;
	}

	@Override
	public String getName()
	{
		return State.itemName(id);
	}

	@Override
	public String[] getActions()
	{
		return State.itemActions.get(id);
	}

	/** Drops the whole stack from the inventory. */
	public void drop()
	{
		State.log("drop " + id + " x" + quantity);
		State.inventory.remove(this);
	}

	public void useOn(Interactable target)
	{
		State.log("use " + id + " on " + target.getName());
	}

	@Override
	public String toString()
	{
		return id + " x" + quantity;
	}
}
