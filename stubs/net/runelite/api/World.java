// Stand-in for the host client's API (not the real client): a game world, built from State.worlds or by the caller.
package net.runelite.api;

import java.util.EnumSet;

public class World
{
	private int id;
	private boolean members;
	private int playerCount;
	private String activity = "";
	private String address;
	private int location;
	/**
	 * Address, location and types can only be set here; unlike the client's World, this stub gives
	 * no getters for them.
	 */
	private EnumSet<WorldType> types;

	public World()
	{
	}

	public World(int id, boolean members, int playerCount, String activity)
	{
		this.id = id;
		this.members = members;
		this.playerCount = playerCount;
		this.activity = activity;
	}

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public boolean isMembers()
	{
		return members;
	}

	public int getPlayerCount()
	{
		return playerCount;
	}

	public void setPlayerCount(int playerCount)
	{
		this.playerCount = playerCount;
	}

	public String getActivity()
	{
		return activity;
	}

	public void setActivity(String activity)
	{
		this.activity = activity;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public void setLocation(int location)
	{
		this.location = location;
	}

	public void setTypes(EnumSet<WorldType> types)
	{
		this.types = types;
	}
}
