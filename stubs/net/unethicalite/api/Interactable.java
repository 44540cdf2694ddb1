// Stand-in for the host client's scripting API (not the real client): something with menu actions.
// Interactions are logged; one with a thing the world file marks as a bank opens the bank.
package net.unethicalite.api;

import standin.State;

public interface Interactable
{
	String[] getActions();

	String getName();

	default boolean hasAction(String... actions)
	{
		String[] own = getActions();
		if (own == null)
		{
			return false;
		}
		for (String mine : own)
		{
			if (State.nameIs(mine, actions))
			{
				return true;
			}
		}
		return false;
	}

	default void interact(String... actions)
	{
		State.log("interact " + getName() + " " + java.util.Arrays.toString(actions));
		onInteract();
	}

	default void interact(int index)
	{
		State.log("interact " + getName() + " #" + index);
		onInteract();
	}

	/** What an interaction changes in the state, beyond the log. */
	default void onInteract()
	{
	}
}
