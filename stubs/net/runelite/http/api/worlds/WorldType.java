// Stand-in for the host client (not the real client): kinds of world in the world list, named like net.runelite.api.WorldType.
package net.runelite.http.api.worlds;

public enum WorldType
{
	MEMBERS
}
