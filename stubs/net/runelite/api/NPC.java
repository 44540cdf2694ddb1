// Stand-in for the host client's API (not the real client): an NPC from the world file.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public class NPC extends Actor
{
	private final int id;

	public NPC(int id, String name, WorldPoint worldLocation, String[] actions)
	{
		super(name, worldLocation, actions);
		this.id = id;
	}

	public int getId()
	{
		return id;
	}
}
