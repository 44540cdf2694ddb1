// Stand-in for the host client's API (not the real client): how far a quest is.
package net.runelite.api;

public enum QuestState
{
	NOT_STARTED,
	FINISHED
}
