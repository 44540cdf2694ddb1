// Stand-in for the host client's scripting API (not the real client): the stacks of State.bank; withdrawing and
// depositing move stacks between State.bank and the inventory/equipment, only while State.bankOpen. A noted
// withdrawal hands over the item's noted id (State.notedIds) if it has one; a deposited note goes back as its item.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.Item;
import standin.State;

public class Bank
{
	public enum WithdrawMode
	{
		DEFAULT,
		ITEM,
		NOTED
	}

	public static boolean isOpen()
	{
		return State.bankOpen;
	}

	public static void close()
	{
		State.bankOpen = false;
		State.log("bank close");
	}

	public static Item getFirst(Predicate<Item> filter)
	{
		return State.first(State.bank, filter);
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

	public static void withdraw(int id, int quantity, WithdrawMode mode)
	{
		String noted = mode == WithdrawMode.NOTED ? " noted" : "";
		if (!State.bankOpen)
		{
			State.log("withdraw " + id + " x" + quantity + noted + ": bank not open");
			return;
		}
		// The stack moves within this call, whereas the client only sends the menu action and the
		// inventory changes on a later tick.
		int moved = State.remove(State.bank, id, quantity);
		State.add(State.inventory, mode == WithdrawMode.NOTED ? State.notedIds.getOrDefault(id, id) : id, moved);
		State.log("withdraw " + id + " x" + moved + noted);
	}

	public static void withdraw(String name, int quantity, WithdrawMode mode)
	{
		withdraw(i -> State.nameIs(i.getName(), name), quantity, mode);
	}

	public static void withdraw(Predicate<Item> filter, int quantity, WithdrawMode mode)
	{
		Item item = getFirst(filter);
		if (item == null)
		{
			State.log("withdraw: no such item in the bank");
			return;
		}
		withdraw(item.getId(), quantity, mode);
	}

	public static void withdrawAll(int id, WithdrawMode mode)
	{
		Item item = getFirst(id);
		withdraw(id, item == null ? 0 : item.getQuantity(), mode);
	}

	public static void withdrawAll(Predicate<Item> filter, WithdrawMode mode)
	{
		Item item = getFirst(filter);
		if (item == null)
		{
			State.log("withdraw all: no such item in the bank");
			return;
		}
		withdrawAll(item.getId(), mode);
	}

	public static void depositInventory()
	{
		depositAll(State.inventory, "deposit inventory");
	}

	public static void depositEquipment()
	{
		depositAll(State.equipment, "deposit equipment");
	}

	private static void depositAll(List<Item> from, String what)
	{
		if (!State.bankOpen)
		{
			State.log(what + ": bank not open");
			return;
		}
		for (Item item : new ArrayList<>(from))
		{
			State.add(State.bank, State.unnoted(item.getId()), State.remove(from, item.getId(), item.getQuantity()));
		}
		State.log(what);
	}
}
