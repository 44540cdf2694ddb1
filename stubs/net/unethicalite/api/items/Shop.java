// Stand-in for the host client's scripting API (not the real client): a shop is open when State.shopOpen; buying is only logged.
package net.unethicalite.api.items;

import standin.State;

public class Shop
{
	public static boolean isOpen()
	{
		return State.shopOpen;
	}

	public static void buyFive(int id)
	{
		State.log("shop buy 5 " + id);
	}
}
