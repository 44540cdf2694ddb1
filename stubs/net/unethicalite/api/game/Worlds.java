// Stand-in for the host client's scripting API (not the real client): the worlds of State.worlds; a hop just changes State.currentWorld.
package net.unethicalite.api.game;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import net.runelite.api.World;
import standin.State;

public class Worlds
{
	public static int getCurrentId()
	{
		return State.currentWorld;
	}

	public static boolean inMembersWorld()
	{
		int[] w = State.worlds.get(State.currentWorld);
		return w != null && w[0] == 1;
	}

	/** A world of the state that passes, picked at random (seeded by the tick, so a run repeats), or null. */
	public static World getRandom(Predicate<World> filter)
	{
		List<World> passing = new ArrayList<>();
		for (Map.Entry<Integer, int[]> e : State.worlds.entrySet())
		{
			World w = new World(e.getKey(), e.getValue()[0] == 1, e.getValue()[1], State.worldActivities.getOrDefault(e.getKey(), ""));
			if (filter.test(w))
			{
				passing.add(w);
			}
		}
		return passing.isEmpty() ? null : passing.get(new Random(State.tick).nextInt(passing.size()));
	}

	public static void hopTo(World world)
	{
		if (world == null)
		{
			State.log("hop: no world");
			return;
		}
		State.currentWorld = world.getId();
		State.log("hop " + world.getId());
	}
}
