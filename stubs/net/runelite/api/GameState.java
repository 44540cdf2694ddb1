// Stand-in for the host client's API (not the real client): where the client is, as kept in State.gameState.
package net.runelite.api;

public enum GameState
{
	LOGIN_SCREEN,
	LOGGED_IN
}
