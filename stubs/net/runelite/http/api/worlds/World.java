// Stand-in for the host client (not the real client): one entry of the world list.
package net.runelite.http.api.worlds;

import java.util.EnumSet;

public class World
{
	private final int id;
	private final EnumSet<WorldType> types;
	private final int players;
	private final String activity;
	private final String address;
	private final int location;

	public World(int id, EnumSet<WorldType> types, int players, String activity, String address, int location)
	{
		this.id = id;
		this.types = types;
		this.players = players;
		this.activity = activity;
		this.address = address;
		this.location = location;
	}

	public int getId()
	{
		return id;
	}

	public EnumSet<WorldType> getTypes()
	{
		return types;
	}

	public int getPlayers()
	{
		return players;
	}

	public String getActivity()
	{
		return activity;
	}

	public String getAddress()
	{
		return address;
	}

	public int getLocation()
	{
		return location;
	}
}
