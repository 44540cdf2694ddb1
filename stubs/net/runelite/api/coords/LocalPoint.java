// Stand-in for the host client's API (not the real client): a point in the scene, 128 units a tile, tile centre at +64.
package net.runelite.api.coords;

public class LocalPoint
{
	private final int x;
	private final int y;

	public LocalPoint(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public static LocalPoint fromScene(int sceneX, int sceneY)
	{
		return new LocalPoint(sceneX * 128 + 64, sceneY * 128 + 64);
	}

	/** The scene base is 0,0 (see Client.getBaseX), so a world tile is a scene tile. */
	public static LocalPoint fromWorld(WorldPoint point)
	{
		return point == null ? null : fromScene(point.getX(), point.getY());
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	/** Straight-line distance in local units. */
	public int distanceTo(LocalPoint other)
	{
		return (int) Math.hypot(other.x - x, other.y - y);
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof LocalPoint && ((LocalPoint) o).x == x && ((LocalPoint) o).y == y;
	}

	@Override
	public int hashCode()
	{
		return 31 * x + y;
	}

	@Override
	public String toString()
	{
		return "local(" + x + "," + y + ")";
	}
}
