// Stand-in for the host client's scripting API (not the real client): the game state of State.
package net.unethicalite.api.game;

import net.runelite.api.GameState;
import standin.State;

public class Game
{
	public static GameState getState()
	{
		return State.gameState;
	}

	public static void logout()
	{
		State.gameState = GameState.LOGIN_SCREEN;
		State.log("logout");
	}

	public static int getWildyLevel()
	{
		return State.wildyLevel;
	}
}
