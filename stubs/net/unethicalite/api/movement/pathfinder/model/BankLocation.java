// Stand-in for the host client's scripting API (not the real client): the banks the callers name, each a small area
// around where that bank is in the game.
package net.unethicalite.api.movement.pathfinder.model;

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import standin.State;

public enum BankLocation
{
	GRAND_EXCHANGE_BANK(3159, 3482, 12, 12),
	VARROCK_WEST_BANK(3180, 3433, 11, 14),
	FALADOR_EAST_BANK(3009, 3353, 10, 6),
	FALADOR_WEST_BANK(2943, 3368, 7, 6),
	CASTLE_WARS_BANK(2438, 3081, 7, 8),
	BARBARIAN_OUTPOST_BANK(2533, 3570, 6, 6),
	SHANTAY_PASS_BANK(3305, 3117, 8, 8);

	private final WorldArea area;
	private final WorldPoint centre;

	BankLocation(int x, int y, int width, int height)
	{
		area = new WorldArea(x, y, width, height, 0);
		centre = new WorldPoint(x + width / 2, y + height / 2, 0);
	}

	public WorldArea getArea()
	{
		return area;
	}

	/** The bank whose centre is nearest to the local player (null without one). */
	public static BankLocation getNearest()
	{
		if (State.local == null || State.local.getWorldLocation() == null)
		{
			return null;
		}
		WorldPoint at = State.local.getWorldLocation();
		BankLocation best = null;
		for (BankLocation b : values())
		{
			if (best == null || at.distanceTo(b.centre) < at.distanceTo(best.centre))
			{
				best = b;
			}
		}
		return best;
	}
}
