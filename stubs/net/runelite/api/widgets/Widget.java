// Stand-in for the host client's API (not the real client): an interface component, from State.widgets or built by a call.
package net.runelite.api.widgets;

import java.util.Arrays;
import net.runelite.api.Point;
import net.unethicalite.api.Interactable;
import standin.State;

public class Widget implements Interactable
{
	private final int group;
	private final int child;
	private final String text;
	private final boolean visible;

	public Widget(int group, int child, String text, boolean visible)
	{
		this.group = group;
		this.child = child;
		this.text = text;
		this.visible = visible;
	}

	public String getText()
	{
		return text;
	}

	public boolean isVisible()
	{
		return visible;
	}

	/** The stand-in lays no widget out on a screen: every click point is (0, 0). */
	public Point getClickPoint()
	{
		return new Point(0, 0);
	}

	/** The state's widget "group.child.index", else null. */
	public Widget getChild(int index)
	{
		return State.widgets.get(group + "." + child + "." + index);
	}

	@Override
	public String getName()
	{
		return text;
	}

	@Override
	public String[] getActions()
	{
		return null;
	}

	@Override
	public void interact(String... actions)
	{
		State.log("widget " + group + "." + child + " " + Arrays.toString(actions));
	}

	@Override
	public String toString()
	{
		return "widget " + group + "." + child + " \"" + text + "\"";
	}
}
