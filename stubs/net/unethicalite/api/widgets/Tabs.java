// Stand-in for the host client's scripting API (not the real client): the open side-panel tab is State.openTab.
package net.unethicalite.api.widgets;

import standin.State;

public class Tabs
{
	public static boolean isOpen(Tab tab)
	{
		return State.openTab == tab;
	}

	public static void open(Tab tab)
	{
		State.openTab = tab;
		State.log("tab " + tab);
	}
}
