// Stand-in for the host client's API (not the real client): the quests the callers name; their state lives in State.quests.
package net.runelite.api;

public enum Quest
{
	RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST,
	RECIPE_FOR_DISASTER__MOUNTAIN_DWARF
}
