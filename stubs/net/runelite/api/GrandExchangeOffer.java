// Stand-in for the host client's API (not the real client): a Grand Exchange offer being set up or placed.
package net.runelite.api;

public class GrandExchangeOffer
{
	private final boolean buy;
	private int itemId = -1;
	private int quantity;
	private int price;

	public GrandExchangeOffer(boolean buy)
	{
		this.buy = buy;
	}

	public boolean isBuy()
	{
		return buy;
	}

	public int getItemId()
	{
		return itemId;
	}

	public void setItemId(int itemId)
	{
		this.itemId = itemId;
	}

	public int getQuantity()
	{
		return quantity;
	}

	public void setQuantity(int quantity)
	{
		this.quantity = quantity;
	}

	public int getPrice()
	{
		return price;
	}

	public void setPrice(int price)
	{
		this.price = price;
	}

	@Override
	public String toString()
	{
		return (buy ? "buy " : "sell ") + itemId + " x" + quantity + " @" + price;
	}
}
