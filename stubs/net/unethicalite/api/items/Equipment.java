// Stand-in for the host client's scripting API (not the real client): the stacks of State.equipment.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.Item;
import standin.State;

public class Equipment
{
	public static List<Item> getAll()
	{
		return new ArrayList<>(State.equipment);
	}

	public static Item getFirst(Predicate<Item> filter)
	{
		return State.first(State.equipment, filter);
	}

	public static Item getFirst(int... ids)
	{
		return getFirst(i -> State.idIs(i.getId(), ids));
	}

	public static boolean contains(Predicate<Item> filter)
	{
		return getFirst(filter) != null;
	}

	public static boolean contains(int... ids)
	{
		return getFirst(ids) != null;
	}

	public static boolean contains(String... names)
	{
		return getFirst(i -> State.nameIs(i.getName(), names)) != null;
	}
}
