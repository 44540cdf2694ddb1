// Stand-in for the host client's scripting API (not the real client): the make-X interface is open when State.productionOpen.
package net.unethicalite.api.widgets;

import standin.State;

public class Production
{
	public static boolean isOpen()
	{
		return State.productionOpen;
	}

	public static void chooseOption(int index)
	{
		State.log("make option #" + index);
		State.productionOpen = false;
	}

	public static void chooseOption(String name)
	{
		State.log("make \"" + name + "\"");
		State.productionOpen = false;
	}
}
