// Stand-in for the host client's API (not the real client): the local player or another player from the world file.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public class Player extends Actor
{
	public Player(String name, WorldPoint worldLocation)
	{
		super(name, worldLocation, null);
	}
}
