// Stand-in for the host client's scripting API (not the real client): prayers on in State.prayers, points from the Prayer skill.
package net.unethicalite.api.widgets;

import net.runelite.api.Prayer;
import net.runelite.api.Skill;
import net.unethicalite.api.game.Skills;
import standin.State;

public class Prayers
{
	public static boolean isEnabled(Prayer prayer)
	{
		return State.prayers.contains(prayer);
	}

	public static void toggle(Prayer prayer)
	{
		if (!State.prayers.remove(prayer))
		{
			State.prayers.add(prayer);
		}
		State.log("prayer " + prayer + (State.prayers.contains(prayer) ? " on" : " off"));
	}

	public static int getPoints()
	{
		return Skills.getBoostedLevel(Skill.PRAYER);
	}
}
