// Stand-in for the host client's scripting API (not the real client): no collision map, so anything there is reachable.
package net.unethicalite.api.movement;

import net.runelite.api.Locatable;

public class Reachable
{
	public static boolean isInteractable(Locatable target)
	{
		return target != null;
	}
}
