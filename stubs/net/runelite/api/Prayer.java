// Stand-in for the host client's API (not the real client): the prayers the callers name; which are on lives in State.prayers.
package net.runelite.api;

public enum Prayer
{
	PROTECT_FROM_MELEE
}
