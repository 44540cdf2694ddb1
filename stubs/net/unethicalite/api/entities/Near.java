// Stand-in for the host client's scripting API (not the real client): filters state lists and sorts them by distance.
package net.unethicalite.api.entities;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.Locatable;
import net.runelite.api.coords.WorldPoint;
import standin.State;

final class Near
{
	private Near()
	{
	}

	/** The things that pass, nearest to the tile first (state order when the tile is null). */
	static <T extends Locatable> List<T> sorted(List<T> all, WorldPoint from, Predicate<? super T> filter)
	{
		List<T> out = new ArrayList<>();
		for (T t : all)
		{
			if (filter.test(t))
			{
				out.add(t);
			}
		}
		if (from != null)
		{
			out.sort(Comparator.comparingInt(t -> t.getWorldLocation() == null ? Integer.MAX_VALUE : from.distanceTo(t.getWorldLocation())));
		}
		return out;
	}

	/** Nearest to the local player. */
	static <T extends Locatable> List<T> sorted(List<T> all, Predicate<? super T> filter)
	{
		return sorted(all, State.local == null ? null : State.local.getWorldLocation(), filter);
	}

	static <T> T first(List<T> list)
	{
		return list.isEmpty() ? null : list.get(0);
	}
}
