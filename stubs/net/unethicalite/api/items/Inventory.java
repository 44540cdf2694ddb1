// Stand-in for the host client's scripting API (not the real client): the stacks of State.inventory (28 slots, one stack a slot).
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.Item;
import standin.State;

public class Inventory
{
	public static final int SLOTS = 28;

	public static List<Item> getAll()
	{
		return new ArrayList<>(State.inventory);
	}

	private static List<Item> all(Predicate<Item> filter)
	{
		List<Item> out = new ArrayList<>();
		for (Item item : State.inventory)
		{
			if (filter.test(item))
			{
				out.add(item);
			}
		}
		return out;
	}

	public static List<Item> getAll(int... ids)
	{
		return all(i -> State.idIs(i.getId(), ids));
	}

	public static Item getFirst(Predicate<Item> filter)
	{
		return State.first(State.inventory, filter);
	}

	public static Item getFirst(int... ids)
	{
		return getFirst(i -> State.idIs(i.getId(), ids));
	}

	public static Item getFirst(String... names)
	{
		return getFirst(i -> State.nameIs(i.getName(), names));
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
		return getFirst(names) != null;
	}

	/** The summed quantity of the stacks that match. */
	public static int getCount(Predicate<Item> filter)
	{
		return State.count(State.inventory, filter);
	}

	public static int getCount(int... ids)
	{
		return getCount(i -> State.idIs(i.getId(), ids));
	}

	public static int getCount(String... names)
	{
		return getCount(i -> State.nameIs(i.getName(), names));
	}

	public static boolean isFull()
	{
		return State.inventory.size() >= SLOTS;
	}

	public static int getFreeSlots()
	{
		return Math.max(0, SLOTS - State.inventory.size());
	}
}
