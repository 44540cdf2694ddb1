// Stand-in for the host client's scripting API (not the real client): the attack style in State.attackStyle, health from the skills.
package net.unethicalite.api.game;

import net.runelite.api.Skill;
import standin.State;

public class Combat
{
	public enum AttackStyle
	{
		FIRST,
		SECOND,
		FOURTH
	}

	public static AttackStyle getAttackStyle()
	{
		return AttackStyle.values()[State.attackStyle];
	}

	public static void setAttackStyle(AttackStyle style)
	{
		State.attackStyle = style.ordinal();
		State.log("attack style " + style);
	}

	public static int getMissingHealth()
	{
		return Skills.getLevel(Skill.HITPOINTS) - Skills.getBoostedLevel(Skill.HITPOINTS);
	}
}
