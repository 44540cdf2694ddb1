// Stand-in for the host client's API (not the real client): menu opcodes; the id is the stand-in's own numbering.
package net.runelite.api;

public enum MenuAction
{
	CC_OP,
	WALK;

	public int getId()
	{
		return ordinal();
	}
}
