// Stand-in for the host client's API (not the real client): a thing with a tile in the in-memory state.
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;

public interface Locatable
{
	WorldPoint getWorldLocation();

	default LocalPoint getLocalLocation()
	{
		return LocalPoint.fromWorld(getWorldLocation());
	}

	default int distanceTo(Locatable other)
	{
		return getWorldLocation().distanceTo(other.getWorldLocation());
	}

	default int distanceTo(WorldPoint point)
	{
		return getWorldLocation().distanceTo(point);
	}

	default int getWorldY()
	{
		return getWorldLocation().getY();
	}
}
