// Stand-in for the host client's scripting API (not the real client): the local player and the other players of the state.
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.Player;
import standin.State;

public class Players
{
	public static Player getLocal()
	{
		return State.local;
	}

	public static List<Player> getAll()
	{
		return getAll(p -> true);
	}

	public static List<Player> getAll(Predicate<Player> filter)
	{
		return Near.sorted(State.players, filter);
	}

	public static Player getNearest(Predicate<Player> filter)
	{
		return Near.first(getAll(filter));
	}
}
