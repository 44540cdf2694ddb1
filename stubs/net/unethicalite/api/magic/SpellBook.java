// Stand-in for the host client's scripting API (not the real client): the spells the callers name.
package net.unethicalite.api.magic;

public class SpellBook
{
	public enum Standard implements Spell
	{
		WATER_STRIKE,
		EARTH_STRIKE,
		FIRE_STRIKE,
		VARROCK_TELEPORT,
		LUMBRIDGE_TELEPORT,
		FALADOR_TELEPORT,
		CAMELOT_TELEPORT,
		HIGH_LEVEL_ALCHEMY
	}
}
