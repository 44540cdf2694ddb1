// Stand-in for the host client's scripting API (not the real client): walking a path puts the local player on its last tile.
package net.unethicalite.api.movement.pathfinder;

import java.util.List;
import java.util.Map;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.pathfinder.model.Transport;
import standin.State;

public class Walker
{
	public static boolean walkAlong(List<WorldPoint> path, Map<WorldPoint, List<Transport>> transports)
	{
		if (path == null || path.isEmpty())
		{
			State.log("walk along: empty path");
			return false;
		}
		WorldPoint last = path.get(path.size() - 1);
		State.log("walk along " + path.size() + " tiles to " + last);
		if (State.local != null)
		{
			State.local.setWorldLocation(last);
		}
		return true;
	}
}
