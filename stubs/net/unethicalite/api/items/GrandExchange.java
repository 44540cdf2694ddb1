// Stand-in for the host client's scripting API (not the real client): the Grand Exchange as State fields — the offer
// being set up (State.geSetup) and the placed offers (State.geOffers); collecting hands a buy offer's items over at once.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import net.runelite.api.GrandExchangeOffer;
import standin.State;

public class GrandExchange
{
	public static boolean isOpen()
	{
		return State.geOpen;
	}

	public static boolean open()
	{
		State.geOpen = true;
		State.log("GE open");
		return true;
	}

	/** Opens the bank from the Grand Exchange. */
	public static boolean openBank()
	{
		State.bankOpen = true;
		State.log("GE open bank");
		return true;
	}

	public static void createBuyOffer()
	{
		State.geSetup = new GrandExchangeOffer(true);
		State.geSearching = false;
		State.log("GE create buy offer");
	}

	/** Sets up a sell offer of the inventory's stack of that item. */
	public static void sell(int id)
	{
		GrandExchangeOffer offer = new GrandExchangeOffer(false);
		offer.setItemId(id);
		offer.setQuantity(Inventory.getCount(id));
		State.geSetup = offer;
		State.geSearching = false;
		State.log("GE sell offer " + id);
	}

	public static void openItemSearch()
	{
		State.geSearching = true;
		State.log("GE item search");
	}

	public static void setItem(int id)
	{
		State.log("GE item " + id);
		State.geSearching = false;
		if (State.geSetup != null)
		{
			State.geSetup.setItemId(id);
		}
	}

	public static void setQuantity(int quantity)
	{
		State.log("GE quantity " + quantity);
		if (State.geSetup != null)
		{
			State.geSetup.setQuantity(quantity);
		}
	}

	public static void setPrice(int price)
	{
		State.log("GE price " + price);
		if (State.geSetup != null)
		{
			State.geSetup.setPrice(price);
		}
	}

	/** Places the offer being set up; a sell offer takes its items out of the inventory. */
	public static void confirm()
	{
		GrandExchangeOffer offer = State.geSetup;
		if (offer == null || offer.getItemId() == -1)
		{
			State.log("GE confirm: no offer set up");
			return;
		}
		if (!offer.isBuy())
		{
			offer.setQuantity(State.remove(State.inventory, offer.getItemId(), offer.getQuantity()));
		}
		State.geOffers.add(offer);
		State.geSetup = null;
		State.log("GE " + offer);
	}

	public static int getItemId()
	{
		return State.geSetup == null ? -1 : State.geSetup.getItemId();
	}

	public static int getQuantity()
	{
		return State.geSetup == null ? 0 : State.geSetup.getQuantity();
	}

	public static int getPrice()
	{
		return State.geSetup == null ? 0 : State.geSetup.getPrice();
	}

	/** The guide price of the item being set up, from State.guidePrices (0 when unknown). */
	public static int getGuidePrice()
	{
		return State.guidePrices.getOrDefault(getItemId(), 0);
	}

	public static boolean isBuying()
	{
		return State.geOpen && State.geSetup != null && State.geSetup.isBuy();
	}

	public static boolean isSelling()
	{
		return State.geOpen && State.geSetup != null && !State.geSetup.isBuy();
	}

	public static boolean isSearchingItem()
	{
		return State.geOpen && State.geSearching;
	}

	public static List<GrandExchangeOffer> getOffers()
	{
		return new ArrayList<>(State.geOffers);
	}

	public static boolean canCollect()
	{
		return !State.geOffers.isEmpty();
	}

	/** Hands each bought offer's items to the inventory and clears the placed offers. */
	public static void collect()
	{
		for (GrandExchangeOffer offer : State.geOffers)
		{
			if (offer.isBuy())
			{
				State.add(State.inventory, offer.getItemId(), offer.getQuantity());
			}
			State.log("GE collect " + offer);
		}
		State.geOffers.clear();
	}

	/** Aborts the placed offers of that item. */
	public static void abortOffer(int itemId)
	{
		State.log("GE abort " + itemId);
		State.geOffers.removeIf(o -> o.getItemId() == itemId);
	}
}
