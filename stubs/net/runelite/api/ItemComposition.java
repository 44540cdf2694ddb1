// Stand-in for the host client's API (not the real client): an item definition, read from State.itemNames.
package net.runelite.api;

import standin.State;

public class ItemComposition
{
	private final int id;

	public ItemComposition(int id)
	{
		this.id = id;
	}

	public int getId()
	{
		return id;
	}

	public String getName()
	{
		return State.itemName(id);
	}

	/** The stand-in keeps no noted forms. */
	public int getLinkedNoteId()
	{
		return -1;
	}
}
