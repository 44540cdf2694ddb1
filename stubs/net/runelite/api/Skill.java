// Stand-in for the host client's API (not the real client): the skills; levels live in State.skills.
package net.runelite.api;

public enum Skill
{
	ATTACK,
	DEFENCE,
	STRENGTH,
	HITPOINTS,
	RANGED,
	PRAYER,
	MAGIC,
	COOKING,
	WOODCUTTING,
	FISHING,
	CRAFTING,
	AGILITY,
	FARMING,
	HUNTER
}
