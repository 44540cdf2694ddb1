// Stand-in for the host client's scripting API (not the real client): the ground items of State.groundItems, nearest first.
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.TileItem;
import standin.State;

public class TileItems
{
	public static List<TileItem> getAll(Predicate<TileItem> filter)
	{
		return Near.sorted(State.groundItems, filter);
	}

	public static List<TileItem> getAll(int... ids)
	{
		return getAll(i -> State.idIs(i.getId(), ids));
	}

	public static List<TileItem> getAll(String... names)
	{
		return getAll(i -> State.nameIs(i.getName(), names));
	}

	public static TileItem getNearest(Predicate<TileItem> filter)
	{
		return Near.first(getAll(filter));
	}

	public static TileItem getNearest(int... ids)
	{
		return Near.first(getAll(ids));
	}

	public static TileItem getNearest(String... names)
	{
		return Near.first(getAll(names));
	}
}
