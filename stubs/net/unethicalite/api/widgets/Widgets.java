// Stand-in for the host client's scripting API (not the real client): the widgets of State.widgets, by "group.child[.grandchild]".
package net.unethicalite.api.widgets;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import net.runelite.api.widgets.Widget;
import standin.State;

public class Widgets
{
	/** The group's "group.child" widgets, by child number; empty when the group is not there. */
	public static List<Widget> get(int group)
	{
		Map<Integer, Widget> byChild = new TreeMap<>();
		String prefix = group + ".";
		for (Map.Entry<String, Widget> e : State.widgets.entrySet())
		{
			String rest = e.getKey().startsWith(prefix) ? e.getKey().substring(prefix.length()) : null;
			if (rest != null && !rest.isEmpty() && rest.indexOf('.') < 0)
			{
				byChild.put(Integer.parseInt(rest), e.getValue());
			}
		}
		return new ArrayList<>(byChild.values());
	}

	public static Widget get(int group, int child)
	{
		return State.widgets.get(group + "." + child);
	}

	public static Widget get(int group, int child, int grandchild)
	{
		return State.widgets.get(group + "." + child + "." + grandchild);
	}
}
