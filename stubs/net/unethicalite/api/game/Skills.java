// Stand-in for the host client's scripting API (not the real client): skill levels from State.skills.
package net.unethicalite.api.game;

import net.runelite.api.Skill;
import standin.State;

public class Skills
{
	/** {level, boosted level, experience}; a skill the state does not set is level 1, 0 xp. */
	private static int[] of(Skill skill)
	{
		int[] s = State.skills.get(skill);
		return s != null ? s : new int[]{1, 1, 0};
	}

	public static int getLevel(Skill skill)
	{
		return of(skill)[0];
	}

	public static int getBoostedLevel(Skill skill)
	{
		return of(skill)[1];
	}

	public static int getExperience(Skill skill)
	{
		return of(skill)[2];
	}
}
