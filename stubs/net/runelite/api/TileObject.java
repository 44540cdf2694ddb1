// Stand-in for the host client's API (not the real client): a game object from the world file.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.Interactable;
import standin.State;

public class TileObject implements Locatable, Interactable
{
	private final int id;
	private final String name;
	private final WorldPoint worldLocation;
	private final String[] actions;
	private final boolean bank;

	public TileObject(int id, String name, WorldPoint worldLocation, String[] actions, boolean bank)
	{
		this.id = id;
		this.name = name;
		this.worldLocation = worldLocation;
		this.actions = actions;
		this.bank = bank;
	}

	public int getId()
	{
		return id;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public WorldPoint getWorldLocation()
	{
		return worldLocation;
	}

	@Override
	public String[] getActions()
	{
		return actions;
	}

	@Override
	public void onInteract()
	{
		// Here the bank opens at once, with no walk and no server reply as in the game.
		if (bank)
		{
			State.bankOpen = true;
		}
	}
}
