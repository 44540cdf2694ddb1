// Stand-in for the host client's scripting API (not the real client): walking puts the local player on the tile at once.
package net.unethicalite.api.movement;

import net.runelite.api.Locatable;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import standin.State;

public class Movement
{
	public static void walkTo(WorldPoint tile)
	{
		State.log("walk " + tile);
		if (State.local != null && tile != null)
		{
			State.local.setWorldLocation(tile);
		}
	}

	public static void walkTo(Locatable target)
	{
		walkTo(target == null ? null : target.getWorldLocation());
	}

	/** To the south-west tile of the bank's area. */
	public static void walkTo(BankLocation bank)
	{
		walkTo(bank == null ? null : bank.getArea().toWorldPoint());
	}

	public static int getRunEnergy()
	{
		return State.runEnergy;
	}

	public static boolean isRunEnabled()
	{
		return State.runEnabled;
	}

	public static void toggleRun()
	{
		State.runEnabled = !State.runEnabled;
		State.log("run " + (State.runEnabled ? "on" : "off"));
	}
}
