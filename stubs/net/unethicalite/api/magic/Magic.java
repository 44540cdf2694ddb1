// Stand-in for the host client's scripting API (not the real client): casting is only logged.
package net.unethicalite.api.magic;

import net.unethicalite.api.Interactable;
import standin.State;

public class Magic
{
	public static void cast(Spell spell)
	{
		State.log("cast " + spell);
	}

	public static void cast(Spell spell, Interactable target)
	{
		State.log("cast " + spell + " on " + (target == null ? null : target.getName()));
	}
}
