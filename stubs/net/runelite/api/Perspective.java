// Stand-in for the host client's API (not the real client): a plain projection, a canvas point is the local point itself.
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;

public class Perspective
{
	public static Point localToCanvas(Client client, LocalPoint point, int plane)
	{
		return point == null ? null : new Point(point.getX(), point.getY());
	}
}
