// Stand-in for the host client's API (not the real client): an item lying on a tile, from the world file.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.Interactable;
import standin.State;

public class TileItem implements Locatable, Interactable
{
	private final int id;
	private final int quantity;
	private final WorldPoint worldLocation;

	public TileItem(int id, int quantity, WorldPoint worldLocation)
	{
		this.id = id;
		this.quantity = quantity;
		this.worldLocation = worldLocation;
	}

	public int getId()
	{
		return id;
	}

	public int getQuantity()
	{
		return quantity;
	}

	@Override
	public String getName()
	{
		return State.itemName(id);
	}

	@Override
	public WorldPoint getWorldLocation()
	{
		return worldLocation;
	}

	@Override
	public String[] getActions()
	{
		return null;
	}
}
