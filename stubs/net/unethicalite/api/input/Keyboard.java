// Stand-in for the host client's scripting API (not the real client): typing is only logged.
package net.unethicalite.api.input;

import standin.State;

public class Keyboard
{
	public static void type(String text)
	{
		State.log("type \"" + text + "\"");
	}
}
