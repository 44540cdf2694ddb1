// Stand-in for the host client's scripting API (not the real client): the NPCs of State.npcs, nearest to the local player first.
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.NPC;
import standin.State;

public class NPCs
{
	public static List<NPC> getAll(Predicate<NPC> filter)
	{
		return Near.sorted(State.npcs, filter);
	}

	public static List<NPC> getAll(int... ids)
	{
		return getAll(n -> State.idIs(n.getId(), ids));
	}

	public static List<NPC> getAll(String... names)
	{
		return getAll(n -> State.nameIs(n.getName(), names));
	}

	public static NPC getNearest(Predicate<NPC> filter)
	{
		return Near.first(getAll(filter));
	}

	public static NPC getNearest(int... ids)
	{
		return Near.first(getAll(ids));
	}

	public static NPC getNearest(String... names)
	{
		return Near.first(getAll(names));
	}
}
