// Stand-in for the host client's API (not the real client): kinds of world, named like net.runelite.http.api.worlds.WorldType.
package net.runelite.api;

public enum WorldType
{
	MEMBERS
}
