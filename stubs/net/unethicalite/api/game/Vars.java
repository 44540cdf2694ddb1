// Stand-in for the host client's scripting API (not the real client): varbits from State.varbits.
package net.unethicalite.api.game;

import standin.State;

public class Vars
{
	public static int getBit(int id)
	{
		return State.varbits.getOrDefault(id, 0);
	}
}
