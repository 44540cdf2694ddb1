// Stand-in for the host client's scripting API (not the real client): the objects of State.objects, nearest first.
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import standin.State;

public class TileObjects
{
	public static List<TileObject> getAll(Predicate<TileObject> filter)
	{
		return Near.sorted(State.objects, filter);
	}

	public static List<TileObject> getAll(int... ids)
	{
		return getAll(o -> State.idIs(o.getId(), ids));
	}

	public static List<TileObject> getAll(String... names)
	{
		return getAll(o -> State.nameIs(o.getName(), names));
	}

	public static TileObject getNearest(Predicate<TileObject> filter)
	{
		return Near.first(getAll(filter));
	}

	public static TileObject getNearest(int... ids)
	{
		return Near.first(getAll(ids));
	}

	public static TileObject getNearest(String... names)
	{
		return Near.first(getAll(names));
	}

	/** Nearest to the given tile. */
	public static TileObject getNearest(WorldPoint to, int... ids)
	{
		return Near.first(Near.sorted(State.objects, to, o -> State.idIs(o.getId(), ids)));
	}

	/** Nearest to the given tile. */
	public static TileObject getNearest(WorldPoint to, String... names)
	{
		return Near.first(Near.sorted(State.objects, to, o -> State.nameIs(o.getName(), names)));
	}
}
