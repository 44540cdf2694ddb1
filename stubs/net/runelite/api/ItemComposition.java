// Stand-in for the host client's API (not the real client): an item definition, read from State.itemNames and State.notedIds.
package net.runelite.api;

import standin.State;

public class ItemComposition
{
	private final int id;

	public ItemComposition(int id)
	{
		this.id = id;
	}

	public String getName()
	{
		return State.itemName(id);
	}

	/** The noted id of an item, or the item of a noted id; -1 for an item the state gives no noted id. */
	public int getLinkedNoteId()
	{
		int item = State.unnoted(id);
		return item != id ? item : State.notedIds.getOrDefault(id, -1);
	}
}
