// Stand-in for the host client's API (not the real client): an interface component, from State.widgets or built by a call.
package net.runelite.api.widgets;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import net.runelite.api.Point;
import net.unethicalite.api.Interactable;
import standin.State;

public class Widget implements Interactable
{
	private final int group;
	private final int child;
	private final String text;
	private final boolean visible;
	private final Map<Integer, Widget> children = new HashMap<>();
	private int clickX;
	private int clickY;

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

	public Point getClickPoint()
	{
		return new Point(clickX, clickY);
	}

	public void setClickPoint(int x, int y)
	{
		clickX = x;
		clickY = y;
	}

	/** The child set with setChild, else the state's widget "group.child.index", else null. */
	public Widget getChild(int index)
	{
		Widget w = children.get(index);
		return w != null ? w : State.widgets.get(group + "." + child + "." + index);
	}

	public void setChild(int index, Widget widget)
	{
		children.put(index, widget);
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
