// Stand-in for the host client (not the real client): world types of the world list to API world types, by name.
package net.runelite.client.util;

import java.util.EnumSet;
import net.runelite.api.WorldType;

public class WorldUtil
{
	public static EnumSet<WorldType> toWorldTypes(EnumSet<net.runelite.http.api.worlds.WorldType> types)
	{
		EnumSet<WorldType> result = EnumSet.noneOf(WorldType.class);
		for (net.runelite.http.api.worlds.WorldType type : types)
		{
			result.add(WorldType.valueOf(type.name()));
		}
		return result;
	}
}
