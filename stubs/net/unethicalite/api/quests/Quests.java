// Stand-in for the host client's scripting API (not the real client): quest states from State.quests.
package net.unethicalite.api.quests;

import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import standin.State;

public class Quests
{
	public static QuestState getState(Quest quest)
	{
		String state = State.quests.get(quest.name());
		return state == null ? QuestState.NOT_STARTED : QuestState.valueOf(state);
	}
}
