// Stand-in for the host client's API (not the real client): the client, read straight from the in-memory state.
package net.runelite.api;

import standin.State;

public class Client
{
	public String getDiscordId()
	{
		return State.discordId;
	}

	public int getVarpValue(int varp)
	{
		return State.varps.getOrDefault(varp, 0);
	}

	public int getVarbitValue(int varbit)
	{
		return State.varbits.getOrDefault(varbit, 0);
	}

	/** The old form; reads varbits. */
	public int getVar(int varbit)
	{
		return getVarbitValue(varbit);
	}

	public int getWorld()
	{
		return State.currentWorld;
	}

	public Player getLocalPlayer()
	{
		return State.local;
	}

	/** The scene starts at 0,0, so scene coordinates are world coordinates. */
	public int getBaseX()
	{
		return 0;
	}

	public int getBaseY()
	{
		return 0;
	}

	public int getPlane()
	{
		return State.local == null || State.local.getWorldLocation() == null ? 0 : State.local.getWorldLocation().getPlane();
	}

	public boolean isItemDefinitionCached(int id)
	{
		return true;
	}

	public ItemComposition getItemComposition(int id)
	{
		return new ItemComposition(id);
	}

	public World createWorld()
	{
		return new World();
	}

	public void interact(int identifier, int opcode, int param0, int param1, int x, int y)
	{
		State.log("client interact id=" + identifier + " op=" + opcode + " p0=" + param0 + " p1=" + param1 + " at " + x + "," + y);
	}

	public void invokeMenuAction(String option, String target, int identifier, int opcode, int param0, int param1)
	{
		State.log("client menu action \"" + option + "\" \"" + target + "\" id=" + identifier + " op=" + opcode + " p0=" + param0 + " p1=" + param1);
	}
}
