// Stand-in for the host client (not the real client): item definitions, as the client gives them.
package net.runelite.client.game;

import net.runelite.api.ItemComposition;
import net.unethicalite.client.Static;

public class ItemManager
{
	public ItemComposition getItemComposition(int id)
	{
		return Static.getClient().getItemComposition(id);
	}
}
