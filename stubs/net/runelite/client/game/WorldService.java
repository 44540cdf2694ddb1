// Stand-in for the host client (not the real client): the world list, built from State.worlds at each call.
package net.runelite.client.game;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import net.runelite.http.api.worlds.World;
import net.runelite.http.api.worlds.WorldResult;
import net.runelite.http.api.worlds.WorldType;
import standin.State;

public class WorldService
{
	public WorldResult getWorlds()
	{
		List<World> worlds = new ArrayList<>();
		for (Map.Entry<Integer, int[]> e : State.worlds.entrySet())
		{
			EnumSet<WorldType> types = e.getValue()[0] == 1 ? EnumSet.of(WorldType.MEMBERS) : EnumSet.noneOf(WorldType.class);
			worlds.add(new World(e.getKey(), types, e.getValue()[1], State.worldActivities.getOrDefault(e.getKey(), ""), null, 0));
		}
		return new WorldResult(worlds);
	}
}
