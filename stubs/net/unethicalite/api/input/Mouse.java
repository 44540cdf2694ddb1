// Stand-in for the host client's scripting API (not the real client): a click is only logged.
package net.unethicalite.api.input;

import standin.State;

public class Mouse
{
	public static void click(int x, int y, boolean left)
	{
		State.log("click " + x + "," + y + (left ? "" : " right"));
	}
}
