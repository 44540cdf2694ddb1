// Stand-in for the host client's API (not the real client): a player or NPC in the in-memory state.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.Interactable;
import standin.State;

public abstract class Actor implements Locatable, Interactable
{
	private String name;
	private WorldPoint worldLocation;
	private int combatLevel;
	private int animation = -1;
	private Actor interacting;
	private int healthRatio = -1;
	private int orientation;
	private boolean dead;
	private boolean moving;
	private String[] actions;
	/** An interaction opens the bank (world file: bank). */
	private boolean bank;

	protected Actor(String name, WorldPoint worldLocation, String[] actions)
	{
		this.name = name;
		this.worldLocation = worldLocation;
		this.actions = actions;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public WorldPoint getWorldLocation()
	{
		return worldLocation;
	}

	public void setWorldLocation(WorldPoint worldLocation)
	{
		this.worldLocation = worldLocation;
	}

	@Override
	public String[] getActions()
	{
		return actions;
	}

	public int getCombatLevel()
	{
		return combatLevel;
	}

	public void setCombatLevel(int combatLevel)
	{
		this.combatLevel = combatLevel;
	}

	public int getAnimation()
	{
		return animation;
	}

	public boolean isAnimating()
	{
		return animation != -1;
	}

	/**
	 * In this stub, interacting, moving, dead and health ratio only keep their defaults and never
	 * change, unlike the client, where they follow the game.
	 */
	public Actor getInteracting()
	{
		return interacting;
	}

	public int getHealthRatio()
	{
		return healthRatio;
	}

	public int getOrientation()
	{
		return orientation;
	}

	public boolean isDead()
	{
		return dead;
	}

	public boolean isMoving()
	{
		return moving;
	}

	public void setBank(boolean bank)
	{
		this.bank = bank;
	}

	@Override
	public void onInteract()
	{
		if (bank)
		{
			State.bankOpen = true;
		}
	}
}
